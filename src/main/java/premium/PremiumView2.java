/*
 * Adds no members beyond ValueObserver.
 */
package premium;

import app.list.ValueObserver;

public interface PremiumView2 extends ValueObserver {}
