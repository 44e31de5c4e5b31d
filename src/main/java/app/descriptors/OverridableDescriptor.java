/*
 * Joins ClassDescriptor and OverridableScope into one type with no members of its own.
 */
package app.descriptors;

import app.core.ClassDescriptor;

public interface OverridableDescriptor extends ClassDescriptor, OverridableScope {
}
