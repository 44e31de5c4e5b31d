/*
 * Marker interface that adds no members to the Callback it extends.
 */
package app.callbacks2;

import app.callbacks.Callback;

public interface BaseCallback extends Callback {
}
