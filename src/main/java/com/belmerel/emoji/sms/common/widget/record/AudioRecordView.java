/*
 * A frame layout that owns the VoiceRecorder and draws the last recording level as a red bar from
 * its left edge. stop() is the one exit path, used by the composer and by the MediaRecorder error
 * and info callbacks. It cancels the timer, resets state to 1 and level to 0, asks for a redraw
 * and returns what the recorder gives back.
 */
package com.belmerel.emoji.sms.common.widget.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.gson.internal.p_2;

import java.util.Timer;

import app.prefs.Preferences;
import media.VoiceRecorder;

/**
 * The composer's voice recording: state 1 idle, 2 starting, 3 recording (the composer starts the
 * recorder and the timer, whose ticks set the level it shows as a bar). A recorder error, or
 * reaching the MMS size cap, stops it.
 */
public final class AudioRecordView extends FrameLayout implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    public final VoiceRecorder recorder = new VoiceRecorder();
    public int state = 1;
    public Timer timer;
    /** The recorder's last amplitude (0 to 32767). */
    public volatile int level;
    private final Paint paint = new Paint();
    private Preferences pref;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the level bar would never be
        // drawn.
        setWillNotDraw(false);
        paint.setColor(0xFFE53935);
        // In the layout editor the provider lookup is skipped, so pref stays null there.
        if (!isInEditMode()) {
            pref = (Preferences) p_2.v().clientProvider.get();
        }
    }

    public Preferences getPref() {
        return pref;
    }

    /** Stops the recording: the clip's uri, or null when none was running. */
    public Uri stop() {
        // The timer is cancelled and dropped first, so no further tick can set level after it is
        // reset below.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        state = 1;
        level = 0;
        // postInvalidate can be called from any thread, so whichever thread calls stop() gets the
        // emptied bar redrawn.
        postInvalidate();
        return recorder.stopRecording();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar's width is the level's share of 32767: a level of 16384 fills about half the
        // width (16384 / 32767 ≈ 0.5), and min clamps any higher value to the full width.
        canvas.drawRect(0, 0, getWidth() * Math.min(level, 32767) / 32767f, getHeight(), paint);
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        stop();
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Only the size-cap notice stops the recording; every other info code is ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            stop();
        }
    }
}
