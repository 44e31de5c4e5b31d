/*
 * Starts a request for the given class with a random UUID, adds the class name to set c and stores
 * OverwritingInputMerger's name in b.d.
 */
package app.callbacks;

import androidx.work.OverwritingInputMerger;

import app.callbacks.A_2;

import java.util.HashSet;
import java.util.UUID;

public final class WorkRequestBuilder extends A_2 {
    public WorkRequestBuilder(Class cls) {
        this.c = new HashSet();
        this.a = UUID.randomUUID();
        this.b = new o2.k_2(this.a.toString(), cls.getName());
        String name = cls.getName();
        this.c.add(name);
        this.b.d = OverwritingInputMerger.class.getName();
    }
}
