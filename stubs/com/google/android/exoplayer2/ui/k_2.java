package com.google.android.exoplayer2.ui;

/**
 * Stand-in for a shrunk library builder that field.descriptor.FieldDescriptor.ofName starts: it
 * holds the field's name and the form the caller asked for.
 */
public final class k_2 {
    public final String name;
    public final int kind;

    public k_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
