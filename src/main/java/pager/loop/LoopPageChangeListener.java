/*
 * Receives page events from a LoopViewPager that shows extra edge pages, and passes them on to the
 * pager's own listeners with real positions. When scrolling comes to rest on a padding page, it
 * jumps without animation to the real page it mirrors. Each selection also restarts a delayed
 * handler message on the pager.
 */
package pager.loop;

import android.os.Handler;

import com.belmerel.emoji.sms.common.widget.loopviewpager.LoopViewPager;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class LoopPageChangeListener implements OnPageChangeListener
{
	public float lastOffset;
	public final LoopViewPager pager;
	public float lastPosition;
	public LoopPageChangeListener(LoopViewPager viewpager) 
	{
		this.pager = viewpager;
		// -1 matches no real position or offset, so the first event of each kind is never treated
		// as a repeat.
		this.lastOffset = -1.0f;
		this.lastPosition = -1.0f;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		LoopViewPager loopViewPager = this.pager;
		if (loopViewPager.loopAdapter != null) {
			int currentItem = LoopViewPager.getSuperCurrentItem(loopViewPager);
			int realPosition = loopViewPager.loopAdapter.toRealPosition(currentItem);
			// State 0 is the ViewPager idle state. Resting on wrapped position 0 or count-1 means
			// a padding page is shown, so the pager jumps to that page's real position with no
			// animation.
			if (state == 0 && (currentItem == 0 || currentItem == loopViewPager.loopAdapter.getCount() - 1)) {
				loopViewPager.setCurrentItem(realPosition, false);
			}
		}
		if (loopViewPager.onPageChangeListeners != null) {
			for (int index = 0; index < loopViewPager.onPageChangeListeners.size(); index++) {
				OnPageChangeListener listener = (OnPageChangeListener) loopViewPager.onPageChangeListeners.get(index);
				if (listener != null) {
					listener.onPageScrollStateChanged(state);
				}
			}
		}
	}

	@Override
	public final void onPageSelected(int position) {
		LoopViewPager loopViewPager = this.pager;
		// Converts the wrapped position first. For example, with 3 real pages, wrapped position 4
		// becomes real position 0.
		position = loopViewPager.loopAdapter.toRealPosition(position);
		float f = (float) position;
		// Listeners are told only when the real page actually changes. A jump from a padding page
		// to its twin does not count as a second selection.
		if (this.lastPosition != f) {
			this.lastPosition = f;
			if (loopViewPager.onPageChangeListeners != null) {
				for (int index = 0; index < loopViewPager.onPageChangeListeners.size(); index++) {
					OnPageChangeListener listener = (OnPageChangeListener) loopViewPager.onPageChangeListeners.get(index);
					if (listener != null) {
						listener.onPageSelected(position);
					}
				}
			}
		}
		// Each selection cancels any pending message 1001 on the pager's handler and posts it
		// again for 5000 ms later.
		Handler handler = this.pager.handler;
		handler.removeMessages(1001);
		handler.sendEmptyMessageDelayed(1001, 5000);
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
		LoopViewPager loopViewPager = this.pager;
		if (loopViewPager.loopAdapter != null) {
			int realPosition = loopViewPager.loopAdapter.toRealPosition(position);
			// The jump happens only when this and the previous callback both report offset 0,
			// which means the scroll has settled on a padding page.
			if (offset == 0.0f && this.lastOffset == 0.0f && (position == 0 || position == loopViewPager.loopAdapter.getCount() - 1)) {
				loopViewPager.setCurrentItem(realPosition, false);
			}
			position = realPosition;
		}
		this.lastOffset = offset;
		if (loopViewPager.onPageChangeListeners != null) {
			for (int index = 0; index < loopViewPager.onPageChangeListeners.size(); index++) {
				OnPageChangeListener listener = (OnPageChangeListener) loopViewPager.onPageChangeListeners.get(index);
				if (listener != null) {
					// On the last real page a partial offset is hidden from listeners. Past
					// halfway (offset above 0.5) they see page 0 at rest, otherwise they see the
					// last page at rest. For example, with 3 pages, position 2 and offset 0.7 are
					// reported as (0, 0.0, 0).
					if (position != loopViewPager.loopAdapter.delegate.getCount() - 1) {
						listener.onPageScrolled(position, offset, offsetPixels);
					} else if (((double) offset) > 0.5d) {
						listener.onPageScrolled(0, 0.0f, 0);
					} else {
						listener.onPageScrolled(position, 0.0f, 0);
					}
				}
			}
		}
	}
}
