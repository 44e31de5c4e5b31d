/*
 * On each timer tick, stores the recorder's amplitude in the view and asks for a redraw; target is
 * always treated as an AudioRecordView.
 */
package core

import com.belmerel.emoji.sms.common.widget.record.AudioRecordView
import media.VoiceRecorder
import java.util.TimerTask

/** A tick of a timer's task; kind 2: the recorder's level, which its view shows (ComposeActionConsumer starts it). */
class TickTask(private val kind: Int, private val target: Any) : TimerTask() {
    override fun run() {
        val view = target as AudioRecordView
        // The recorder is read under its lock: a stop from the main thread releases it
        synchronized(VoiceRecorder::class.java) {
            // A null media recorder gives level 0.
            view.level = view.recorder.mediaRecorder?.maxAmplitude ?: 0
        }
        // postInvalidate is used because the timer runs off the main thread.
        view.postInvalidate()
    }
}
