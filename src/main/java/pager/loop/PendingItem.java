/*
 * Holds a page object and its container while LoopPagerAdapter keeps that page parked instead of
 * destroyed.
 */
package pager.loop;

import android.view.ViewGroup;

public final class PendingItem
{
	public Object item;
	public ViewGroup container;
}
