/*
 * A Chronometer that adds only a public pausedTime field, which callers store and read to keep the
 * shown time; the two standard constructors let it be inflated from layout XML.
 */
package com.belmerel.emoji.sms.common.widget.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/** A chronometer that keeps the time shown when it was paused ({@link #pausedTime}, in ms). */
public final class PauseChronometer extends Chronometer {
    public long pausedTime;

    public PauseChronometer(Context context) {
        super(context);
    }

    public PauseChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
