/*
 * Marker interface that adds no members to ResultCallback; it only gives it a new type name.
 */
package app.callbacks2;

import app.callbacks.ResultCallback;

public interface TypedCallback extends ResultCallback {
}
