package app.colors;

import app.core.ClassDescriptor;

/**
 * One name for two things the first commit calls: the bundled descriptor model's strategy that
 * receives the fake overrides and override conflicts found while building a class's members, and
 * the colour conversion of the colour chooser. Members are added under a heading naming the area
 * that uses them.
 */
public abstract class ColorConverter {

    // libint

    /** Receives a member that a class inherits without declaring it. */
    public abstract void addFakeOverride(ClassDescriptor fakeOverride);

    /** Receives two members that clash: one inherited, one declared in the class. */
    public abstract void onConflict(ClassDescriptor fromSuper, ClassDescriptor fromCurrent);
}
