/*
 * Collects fake overrides into a list supplied by the caller. Each fake override is resolved first
 * and then appended, and conflicts are ignored. The list is the caller's own ArrayList, so entries
 * appear there as they arrive.
 */
package app.descriptors;

import app.colors.ColorConverter;
import app.core.ClassDescriptor;

import app.util2.OverrideUtils;

import com.google.gson.internal.p_2;

import java.util.ArrayList;
import java.util.List;

public final class CollectingOverridingStrategy extends ColorConverter {

    /**
     * Holds the same ArrayList passed to the constructor, so the caller sees every addition.
     */
    public final List collected;

    public CollectingOverridingStrategy(ArrayList arrayList) {
        this.collected = arrayList;
    }

    @Override
    public final void addFakeOverride(ClassDescriptor classDescriptor) {
        p_2.i(classDescriptor, "fakeOverride");
        OverrideUtils.resolveFakeOverride(classDescriptor, null);
        // Appended only after resolution, in the order the overrides arrive.
        this.collected.add(classDescriptor);
    }

    @Override
    public final void onConflict(ClassDescriptor classDescriptor, ClassDescriptor classDescriptor2) {
        // Conflicts are not recorded; only fake overrides reach the list.
        p_2.i(classDescriptor2, "fromCurrent");
    }
}
