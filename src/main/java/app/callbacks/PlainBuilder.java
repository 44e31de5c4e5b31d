/*
 * Makes B_2 a final subclass that adds no members.
 */
package app.callbacks;

import app.callbacks.B_2;

public final class PlainBuilder extends B_2 {
}
