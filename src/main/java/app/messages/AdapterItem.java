/*
 * Marker interface: adapter items are ValueObservers with no extra members.
 */
package app.messages;

import app.list.ValueObserver;

public interface AdapterItem extends ValueObserver {}
