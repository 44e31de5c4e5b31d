// Stand-in for the ads SDK's sink of events under its shrunk name: l1() takes one event; the
// events are kept in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Jk {
    public final List<Object> events = new ArrayList<>();

    public synchronized void l1(Object event) {
        events.add(event);
    }
}
