/*
 * Immutable node of a singly linked chain of types. A null next marks the end, so a node on its
 * own is a one-element chain.
 */
package app.typeref;

import app.types.KotlinType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeNode {
    @NotNull
    public final KotlinType type;

    @Nullable
    public final TypeNode next;

    public TypeNode(@NotNull KotlinType type, @Nullable TypeNode next) {
        this.type = type;
        this.next = next;
    }
}
