// Stand-in for a shrunk class of the bundled reflection runtime: its internal error, thrown when
// reflection meets a declaration it can't map (kind is the shrinker's case number).
package com.google.android.gms.internal.ads;

public class TB extends Error {
    public TB(String message, int kind) {
        super(message);
    }
}
