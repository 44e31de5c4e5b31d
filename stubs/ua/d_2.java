package ua;

import P9.h_2;

/** Stand-in for a shrunk class of the bundled descriptor model's utilities: d gives a classifier's qualified name. */
public final class d_2 {
    private d_2() {
    }

    public static O9.d_2 d(h_2 classifier) {
        return classifier.getFqName();
    }
}
