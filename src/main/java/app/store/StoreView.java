/*
 * StoreFragment implements this and treats each onValueChanged value as a StoreState.
 */
package app.store;

import app.list.ValueListener;

public interface StoreView extends ValueListener {}
