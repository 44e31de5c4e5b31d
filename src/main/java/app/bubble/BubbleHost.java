/*
 * Marks a ValueListener that BubbleColorUpdater can act on; it adds no members.
 */
package app.bubble;

import app.list.ValueListener;

public interface BubbleHost extends ValueListener {}
