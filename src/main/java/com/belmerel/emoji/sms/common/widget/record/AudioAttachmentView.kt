/*
 * A compact audio player: it inflates player_view into itself, binds a play button, a progress bar
 * and a pause-aware chronometer, and tints them from a color palette. preparePlayer builds and
 * prepares a MediaPlayer for uri, and hands this view to listener objects that read its completed,
 * prepared and restart flags. togglePlayback pauses, resumes or restarts the player and keeps the
 * chronometer and the progress animator in step through SystemClock.elapsedRealtime. reset
 * releases the player and zeroes that state. uri must be set and preparePlayer must succeed before
 * a tap does anything.
 */
package com.belmerel.emoji.sms.common.widget.record

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.avatar.AvatarColorPalette
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R
import databinding.PlayerViewBinding
import media.AudioCompletionListener
import media.AudioErrorListener
import media.AudioPreparedListener
import views.ViewFinder

class AudioAttachmentView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
   /**
    * Set only by preparePlayer and cleared by reset; while it is null, togglePlayback and reset do
    * nothing.
    */
   var mediaPlayer: MediaPlayer? = null
   var uri: Uri? = null
   // Fields, as the player's listeners in media/ read them.
   @JvmField var completed = false
   @JvmField var prepared = false
   @JvmField var restart = false
   @JvmField var binding: PlayerViewBinding
   lateinit var colors: AvatarColorPalette
   lateinit var mContext: Context

   init {
      val view = View.inflate(context, R.layout.player_view, this)
      // missingId is updated before each lookup, so a null result makes the exception name that
      // id; a missing audio_progress is reported as audio_progress.
      var missingId = R.id.audio_background
      var viewBinding: PlayerViewBinding? = null
      // The first view is only checked for presence
      if ((ViewFinder.findChildViewById(missingId, view) as ImageView?) != null) {
         missingId = R.id.audio_play
         val playButton = ViewFinder.findChildViewById(missingId, view) as ImageView?
         if (playButton != null) {
            missingId = R.id.audio_progress
            val progressBar = ViewFinder.findChildViewById(missingId, view) as AudioPlaybackProgressBar?
            if (progressBar != null) {
               missingId = R.id.audio_time
               val chronometer = ViewFinder.findChildViewById(missingId, view) as PauseChronometer?
               if (chronometer != null) {
                  viewBinding = PlayerViewBinding(view as FrameLayout, playButton, progressBar, chronometer)
               }
            }
         }
      }
      binding = viewBinding
         ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      // In the layout editor the component lookup is skipped, which leaves colors and mContext
      // uninitialised.
      if (!isInEditMode) {
         val component = p_2.v()
         colors = component.preferencesProvider.get() as AvatarColorPalette
         mContext = component.contextProvider.get() as Context
      }
   }

   fun togglePlayback() {
      mediaPlayer?.let {
         // A tap while playing pauses: the chronometer and progress keep the time played, which the
         // resume below counts on.
         if (it.isPlaying) {
            it.pause()
            binding.chronometer.run {
               stop()
               // pausedTime keeps the time elapsed since base, and the resume branch subtracts it
               // from the new base.
               pausedTime = SystemClock.elapsedRealtime() - base
            }
            binding.progressBar.run {
               animator.end()
               // offset adds up the played time since the last start; started at pausedAt 10000
               // and paused at 13000, it grows by 3000.
               offset += SystemClock.elapsedRealtime() - pausedAt
            }
            return
         }
         // restart is set outside this method; when it is true the tap plays from the beginning
         // and zeroes the chronometer and progress state.
         if (restart) {
            it.seekTo(0)
            binding.chronometer.run {
               stop()
               base = SystemClock.elapsedRealtime()
               pausedTime = 0
               start()
            }
            binding.progressBar.run {
               // The animator is ended before progress is zeroed, so the new run starts from 0.
               if (animator.isStarted) {
                  animator.end()
               }
               progress = 0
               offset = 0
               pausedAt = 0
               pausedAt = SystemClock.elapsedRealtime()
               if (!animator.isStarted) {
                  animator.start()
               }
            }
            restart = false
         } else {
            binding.chronometer.run {
               // Resumes from the pause. With pausedTime at 5000, the chronometer shows 0:05
               // and keeps counting.
               base = SystemClock.elapsedRealtime() - pausedTime
               start()
            }
            binding.progressBar.run {
               // pausedAt marks the start of this playing stretch, so the next pause adds only its
               // length to offset.
               pausedAt = SystemClock.elapsedRealtime()
               if (!animator.isStarted) {
                  animator.start()
               }
            }
         }
         // Both the restart and the resume branch reach this start.
         it.start()
      }
   }

   fun reset() {
      // Acts only when a player exists: it releases it and returns the flags, chronometer and
      // progress bar to their starting values.
      mediaPlayer?.let {
         it.release()
         mediaPlayer = null
         prepared = false
         completed = false
         restart = false
         binding.chronometer.run {
            stop()
            base = SystemClock.elapsedRealtime()
            pausedTime = 0
         }
         binding.progressBar.run {
            if (animator.isStarted) {
               animator.end()
            }
            progress = 0
            offset = 0
            pausedAt = 0
         }
      }
   }

   fun preparePlayer() {
      // Does nothing if a player already exists or no uri is set.
      if (mediaPlayer == null && uri != null) {
         val mediaPlayer = MediaPlayer()
         try {
            mediaPlayer.setAudioAttributes(
               AudioAttributes.Builder()
                  .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                  .setUsage(AudioAttributes.USAGE_MEDIA)
                  .build()
            )
            mediaPlayer.setDataSource(mContext, uri!!)
            // prepare() is synchronous, so the player is ready when this returns, before the
            // listeners are attached.
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener(AudioCompletionListener(this, mediaPlayer))
            mediaPlayer.setOnPreparedListener(AudioPreparedListener(this, mediaPlayer))
            mediaPlayer.setOnErrorListener(AudioErrorListener(this))
         } catch (e: Exception) {
            // The field is assigned only after every step succeeds, so after a failure mediaPlayer
            // stays null and a later call tries again.
            mediaPlayer.release()
            reset()
            return
         }
         this.mediaPlayer = mediaPlayer
      }
   }

   fun updatePlayIcon() {
      val isPlaying = mediaPlayer?.isPlaying == true
      // With no player isPlaying is false, so the play icon shows; the pause icon appears only
      // while playing and not completed.
      if (completed || !isPlaying) {
         binding.playButton.setImageResource(R.drawable.play_play)
      } else {
         binding.playButton.setImageResource(R.drawable.play_pause)
      }
   }

   override fun onFinishInflate() {
      super.onFinishInflate()
      binding.playButton.setColorFilter(colors.getTextColor(null))
      binding.progressBar.progressTintList =
         ColorStateList.valueOf(colors.getTextColor(null))
      binding.progressBar.progressBackgroundTintList = ColorStateList.valueOf(colors.getMargin(null))
      // The icon is updated after the toggle, so it matches the new playing state.
      binding.playButton.setOnClickListener {
         togglePlayback()
         updatePlayIcon()
      }
      updatePlayIcon()
   }

   companion object {
      const val DEFAULT_STATE = 0
   }
}
