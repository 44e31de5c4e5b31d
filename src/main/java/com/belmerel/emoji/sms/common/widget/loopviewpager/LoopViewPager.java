/*
 * Wraps any adapter it is given in a LoopPagerAdapter and translates positions both ways.
 * getCurrentItem maps the internal position to the real one through toRealPosition. setCurrentItem
 * adds one when the wrapper is infinite, which skips the extra leading page. The only listener
 * registered with ViewPager itself is a LoopPageChangeListener built on this pager; listeners
 * added from outside go into the public onPageChangeListeners list. The handler turns the page on
 * NEXT_PAGE while looperPic is on and there is more than one real page.
 */
package com.belmerel.emoji.sms.common.widget.loopviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import pager.loop.LoopPageChangeListener;
import pager.loop.LoopPagerAdapter;

/**
 * A pager whose pages go round: its adapter is wrapped in a {@link LoopPagerAdapter} with an extra
 * page at each end, and its listeners and current item see the real positions. With
 * {@link #setLooperPic} on, it turns to the next page every five seconds (message 1001, which each
 * selection restarts).
 */
public class LoopViewPager extends ViewPager {
    private static final int NEXT_PAGE = 1001;
    private static final long NEXT_PAGE_DELAY = 5000;

    public LoopPagerAdapter loopAdapter;
    public ArrayList<OnPageChangeListener> onPageChangeListeners;
    public final Handler handler;
    private boolean looperPic;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the handler runs on the main looper, page turns always happen on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // The conditions are checked again when the message arrives, so turning looperPic
                // off, or having a single real page, means no turn.
                if (message.what == NEXT_PAGE && looperPic && loopAdapter != null && loopAdapter.realCount() > 1) {
                    // This works on the internal position, for example 3 becoming 4, so this
                    // class's +1 shift in setCurrentItem isn't applied a second time.
                    LoopViewPager.super.setCurrentItem(LoopViewPager.super.getCurrentItem() + 1, true);
                }
            }
        };
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    /** The position among the wrapped adapter's pages, extra pages included. */
    public static int getSuperCurrentItem(LoopViewPager pager) {
        // Lets code outside the class read the internal position, since the public getCurrentItem
        // returns real positions.
        return pager.getInternalCurrentItem();
    }

    private int getInternalCurrentItem() {
        return super.getCurrentItem();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter clears loopAdapter, and getAdapter then returns null.
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        // The position is first reset to 0, away from any earlier adapter's. An infinite wrapper
        // then moves to 1, the first real page after the extra one.
        super.setCurrentItem(0, false);
        if (loopAdapter != null && loopAdapter.infinite) {
            super.setCurrentItem(1, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        // Callers get back the adapter they passed in, not the wrapper around it.
        return loopAdapter != null ? loopAdapter.delegate : null;
    }

    /** Turns the automatic page turning on or off. */
    public void setLooperPic(boolean looperPic) {
        this.looperPic = looperPic;
        // Removing any pending turn first keeps at most one turn queued, so repeated calls don't
        // stack.
        handler.removeMessages(NEXT_PAGE);
        if (looperPic) {
            handler.sendEmptyMessageDelayed(NEXT_PAGE, NEXT_PAGE_DELAY);
        }
    }

    @Override
    public int getCurrentItem() {
        // With no adapter this returns 0.
        return loopAdapter != null ? loopAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // For example, item 2 on an infinite wrapper becomes internal position 3; otherwise the
        // item is passed through unchanged.
        int position = loopAdapter != null && loopAdapter.infinite ? item + 1 : item;
        super.setCurrentItem(position, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Unlike the two-argument version, this one does nothing when the pager is already on that
        // real item, and otherwise it scrolls smoothly.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // The list is created on the first add, and removal copes with it still being null.
        if (onPageChangeListeners == null) {
            onPageChangeListeners = new ArrayList<>();
        }
        // Adding the same listener twice stores it twice, and one remove call takes out only the
        // first copy.
        onPageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListeners != null) {
            onPageChangeListeners.remove(listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending turn, so no page turns on a detached pager. Being attached again
        // doesn't restart turning until setLooperPic is called again.
        handler.removeMessages(NEXT_PAGE);
        super.onDetachedFromWindow();
    }
}
