// Stand-in for the measurement SDK's shrunk immutable set of names.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class J1_2 {
    private final Set<String> names;

    public J1_2(String... names) {
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    public boolean contains(Object name) {
        return names.contains(name);
    }
}
