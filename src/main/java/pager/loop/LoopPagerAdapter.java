/*
 * Maps every wrapped position back to a delegate position and forwards page creation, destruction,
 * state and update calls to the delegate. The first and last real pages are not destroyed but
 * parked in cachedEdges as PendingItem objects, and they are handed back when their position is
 * instantiated again.
 */
package pager.loop;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

// Wraps an adapter and adds one extra page on each side so that paging can loop around.
public final class LoopPagerAdapter extends PagerAdapter
{
	/**
	 * When false, every page is destroyed through the delegate and nothing is parked.
	 */
	public boolean cacheEdges = true;
	public final PagerAdapter delegate;
	public final SparseArray cachedEdges = new SparseArray();
	/**
	 * Switches the extra edge pages on or off. getCount and toRealPosition both depend on it.
	 */
	public boolean infinite = true;
	
	public LoopPagerAdapter(PagerAdapter fragmentPagerAdapter) { this.delegate = fragmentPagerAdapter; }
	
	public final int realCount() {
		return this.delegate.getCount();
	}

	@Override
	public final int getCount() {
		// For example, 3 delegate pages give a count of 5 when infinite is set.
		int count = realCount();
		return this.infinite ? count + 2 : count;
	}

	@Override
	public final void startUpdate(ViewGroup container) { this.delegate.startUpdate(container); }

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// index is the first real page's position (1 when infinite, 0 otherwise), and last is the
		// final real page's position. With 3 pages and infinite set, these are 1 and 3.
		int index = this.infinite ? 1 : 0;
		int last = (index + this.delegate.getCount()) - 1;
		int realPosition = toRealPosition(position);
		// Pages at the first and last positions are kept until they are instantiated again.
		if (!this.cacheEdges || (!(position == index) && !(position == last))) {
			this.delegate.destroyItem(container, realPosition, object);
		} else {
			SparseArray sparseArray = this.cachedEdges;
			PendingItem pendingItem = new PendingItem();
			pendingItem.container = container;
			pendingItem.item = object;
			sparseArray.put(position, pendingItem);
		}
	}

	/**
	 * Subtracts the leading padding page and wraps around with a modulo. With 3 pages, wrapped
	 * positions 0 to 4 give 2, 0, 1, 2, 0. With no pages the result is 0, which also avoids a
	 * modulo by zero.
	 */
	public int toRealPosition(int position) {
		int realCount = this.delegate.getCount();
		if (realCount == 0) {
			return 0;
		}
		if (this.infinite) {
			position = (position - 1) % realCount;
			if (position < 0) {
				position += realCount;
			}
		}
		return position;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int realPosition = toRealPosition(position);
		if (this.cacheEdges) {
			SparseArray sparseArray = this.cachedEdges;
			// Parked pages are looked up by wrapped position, the same key destroyItem stored them
			// under. A hit is removed so the page is handed back only once.
			PendingItem pendingItem = (PendingItem) sparseArray.get(position);
			if (pendingItem != null) {
				sparseArray.remove(position);
				return pendingItem.item;
			}
		}
		return this.delegate.instantiateItem(container, realPosition);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) { return this.delegate.isViewFromObject(view, object); }

	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
		this.delegate.restoreState(parcelable, classLoader);
	}

	@Override
	public Parcelable saveState() { return this.delegate.saveState(); }

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) { this.delegate.setPrimaryItem(container, position, object); }

	@Override
	public void finishUpdate(ViewGroup container) { this.delegate.finishUpdate(container); }
}
