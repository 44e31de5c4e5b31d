/*
 * A horizontal progress bar for voice-clip playback: the constructor hands the TimeAnimator a
 * ProgressTimeListener holding this bar, and that listener and the playback controls read and
 * write the public duration, offset and pausedAt fields. The animator ends when the view leaves
 * its window.
 */
package com.belmerel.emoji.sms.common.widget.record;

import android.animation.TimeAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import media.ProgressTimeListener;

/**
 * A voice clip's playback progress (0 to 100): while {@link #animator} runs, each frame shows the
 * share of {@link #duration} played, counted from {@link #pausedAt} (when playback last started)
 * plus {@link #offset} (the time played before).
 */
public final class AudioPlaybackProgressBar extends ProgressBar {
    public final TimeAnimator animator = new TimeAnimator();
    public long duration;
    public long offset;
    public long pausedAt;

    public AudioPlaybackProgressBar(Context context) {
        this(context, null);
    }

    public AudioPlaybackProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // Progress is on a 0 to 100 scale, so 2,500 ms played of a 10,000 ms clip shows as 25.
        setMax(100);
        animator.setTimeListener(new ProgressTimeListener(this));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending the animator stops its frame callbacks from reaching a view that is no longer
        // attached.
        animator.end();
        super.onDetachedFromWindow();
    }
}
