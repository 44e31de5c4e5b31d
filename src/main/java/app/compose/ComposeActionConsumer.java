/*
 * Runs compose-screen actions from Rx events by casting its stored view model and view to the
 * compose types. The camera path changes the state before capture, builds a cache-backed output
 * URI kept on the activity as cameraDestination, and asks for result code 1. The recording path
 * raises the view model's recording flag, switches the composer's widgets, starts a VoiceRecorder
 * through the record view, and then starts the activity's elapsed-time runnable. The contacts path
 * passes the currently selected chips to the activity.
 */
package app.compose;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;

import binding.ComposeBinding;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.record.AudioRecordView;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import core.TickTask;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Timer;

import media.VoiceRecorder;
import com.belmerel.emoji.sms.R;

/**
 * One Rx consumer that serves three actions, chosen by kind. Kind 0 launches the camera, kind 1
 * starts voice recording, and any other value opens the contacts picker.
 * viewModel and view are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException on the first event.
 */
public final class ComposeActionConsumer implements Consumer {
    public final int kind;
    public final Object viewModel;
    /**
     * Every branch ends up using this as a ComposeActivity, so a LifecycleOwner of any other type
     * fails at the cast.
     */
    public final LifecycleOwner view;

    public ComposeActionConsumer(Object viewModel, LifecycleOwner view, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ComposeViewModel composeViewModel = (ComposeViewModel) this.viewModel;
                ContactOption composeView = (ContactOption) this.view;
                p_2.i(composeViewModel, "this$0");
                p_2.i(composeView, "$view");
                // The reducer runs before the chooser is launched, so the state changes on every
                // tap whatever the camera later returns.
                composeViewModel.updateState(CameraStateReducer.BEFORE_CAPTURE);
                ComposeActivity activity = (ComposeActivity) composeView;
                // Photos go under the cache's images folder; mkdirs is tried only when the folder
                // is missing, and its result is not checked.
                File file = new File(activity.getCacheDir(), "images");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The authority is the package name plus .fileprovider, so a FileProvider with
                // that authority covering this cache path must be declared or getUriForFile
                // throws; the name stamps the current milliseconds, e.g. sms_12345.jpg, and the
                // URI stays on the activity after this method returns.
                activity.cameraDestination = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(file.getAbsolutePath(), "sms_" + System.currentTimeMillis() + ".jpg"));
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The output extra tells the camera app where to write the full image; the file
                // itself is not created here.
                Intent putExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", activity.cameraDestination);
                p_2.h(putExtra, "putExtra(...)");
                // Request code 1 keeps the photo result apart from codes 2 and 3 used by
                // AttachPickerConsumer.
                activity.startActivityForResult(Intent.createChooser(putExtra, (CharSequence) null), 1);
                return;
            case 1:
                ComposeViewModel composeViewModel2 = (ComposeViewModel) this.viewModel;
                ContactOption recordingView = (ContactOption) this.view;
                p_2.i(composeViewModel2, "this$0");
                p_2.i(recordingView, "$view");
                // The flag is raised before any view changes; within this method it is lowered
                // again only on the failed-start path below.
                composeViewModel2.recording = true;
                // Each following step re-reads mBinding, and a null at any step ends in the throw
                // at its matching branch, leaving the view changes already made in place.
                ComposeBinding composeBinding = ((ComposeActivity) recordingView).mBinding;
                if (composeBinding != null) {
                    Group group = composeBinding.groupVisibleSound;
                    p_2.h(group, "groupVisibleSound");
                    // The same call is made with true for the sound group and attach button and
                    // with false for the attaching group and emoji button, so the two sets are
                    // switched in opposite directions.
                    o1_2.n0(group, true);
                    ComposeBinding composeBinding2 = ((ComposeActivity) recordingView).mBinding;
                    if (composeBinding2 != null) {
                        ImageView imageView = composeBinding2.attach;
                        p_2.h(imageView, "attach");
                        o1_2.n0(imageView, true);
                        ComposeBinding composeBinding3 = ((ComposeActivity) recordingView).mBinding;
                        if (composeBinding3 != null) {
                            composeBinding3.attach.setImageResource(R.drawable.ic_action_reply);
                            ComposeBinding composeBinding4 = ((ComposeActivity) recordingView).mBinding;
                            if (composeBinding4 != null) {
                                Group group2 = composeBinding4.attaching;
                                p_2.h(group2, "attaching");
                                o1_2.n0(group2, false);
                                ComposeBinding composeBinding5 = ((ComposeActivity) recordingView).mBinding;
                                if (composeBinding5 != null) {
                                    ImageView imageView2 = composeBinding5.imgEmoji;
                                    p_2.h(imageView2, "imgEmoji");
                                    o1_2.n0(imageView2, false);
                                    ComposeBinding composeBinding6 = ((ComposeActivity) recordingView).mBinding;
                                    if (composeBinding6 != null) {
                                        // The hint is cleared and the field disabled so no text
                                        // can be typed while recording.
                                        composeBinding6.message.setHint("");
                                        ComposeBinding composeBinding7 = ((ComposeActivity) recordingView).mBinding;
                                        if (composeBinding7 != null) {
                                            composeBinding7.message.setEnabled(false);
                                            ComposeBinding composeBinding8 = ((ComposeActivity) recordingView).mBinding;
                                            if (composeBinding8 != null) {
                                                View messageBackground = composeBinding8.messageBackground;
                                                p_2.h(messageBackground, "messageBackground");
                                                o1_2.i0(((ComposeActivity) recordingView).getColors().theme(null), messageBackground);
                                                ComposeBinding composeBinding9 = ((ComposeActivity) recordingView).mBinding;
                                                if (composeBinding9 != null) {
                                                    AudioRecordView audioRecordView = composeBinding9.recordView;
                                                    // A new recording starts only when the recorder
                                                    // holds no MediaRecorder and the view is in state 1;
                                                    // otherwise the start is skipped but the start time
                                                    // and elapsed-time runnable below are still set.
                                                    if (audioRecordView.recorder.mediaRecorder == null && audioRecordView.state == 1) {
                                                        // State 2 marks a start in progress. A failed
                                                        // prepare or start ends the recording, back to 1.
                                                        audioRecordView.state = 2;
                                                        // Multiplying by 1024 turns the size preference into
                                                        // bytes, e.g. 300 gives a limit of 307200.
                                                        int maxSize = ((Number) audioRecordView.getPref().mmsSize.get()).intValue() * 1024;
                                                        if (audioRecordView.state == 2) {
                                                            VoiceRecorder voiceRecorder = audioRecordView.recorder;
                                                            Context context = audioRecordView.getContext();
                                                            boolean started = false;
                                                            // Locking on the VoiceRecorder class makes the null
                                                            // check and the assignment of a new MediaRecorder
                                                            // one step, so two callers of this block cannot both
                                                            // create a recorder.
                                                            synchronized (VoiceRecorder.class) {
                                                                if (voiceRecorder.mediaRecorder == null) {
                                                                    File recordDir = new File(context.getCacheDir(), "record_mms");
                                                                    if (!recordDir.exists()) {
                                                                        recordDir.mkdirs();
                                                                    }
                                                                    // A random number from the shared generator names
                                                                    // the clip, so each start writes a new .aac file in
                                                                    // record_mms instead of reusing a fixed name.
                                                                    long fileNumber = Math.abs(VoiceRecorder.random.nextLong());
                                                                    voiceRecorder.outputPath = (voiceRecorder.outputFile = new File(recordDir.getAbsolutePath(), fileNumber + ".aac")).getAbsolutePath();
                                                                    MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder = new MediaRecorder();
                                                                    // keep the recording below the size limit
                                                                    int maxFileSize = (int) (maxSize * 0.8F);
                                                                    try {
                                                                        mediaRecorder.setAudioSource(1);
                                                                        voiceRecorder.mediaRecorder.setOutputFormat(1);
                                                                        voiceRecorder.mediaRecorder.setOutputFile(voiceRecorder.outputPath);
                                                                        voiceRecorder.mediaRecorder.setAudioEncoder(1);
                                                                        // With a 307200-byte limit the cap is (int)(307200 *
                                                                        // 0.8F) = 245760 bytes.
                                                                        voiceRecorder.mediaRecorder.setMaxFileSize(maxFileSize);
                                                                        // The record view receives both error and info
                                                                        // callbacks, so it hears about it when the size cap
                                                                        // stops the recorder.
                                                                        voiceRecorder.mediaRecorder.setOnErrorListener(audioRecordView);
                                                                        voiceRecorder.mediaRecorder.setOnInfoListener(audioRecordView);
                                                                        // prepare must follow every setter and precede
                                                                        // start; an exception from any step in this block is
                                                                        // caught, the recorder is released and started stays
                                                                        // false.
                                                                        voiceRecorder.mediaRecorder.prepare();
                                                                        voiceRecorder.mediaRecorder.start();
                                                                        started = true;
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        voiceRecorder.release();
                                                                    }
                                                                }
                                                            }
                                                            if (started) {
                                                                // State 3 marks a running recording; the Timer,
                                                                // stored on the view, runs TickTask(2, view) at once
                                                                // and then every 50 ms.
                                                                audioRecordView.state = 3;
                                                                (audioRecordView.timer = new Timer()).schedule(new TickTask(2, audioRecordView), 0L, 50L);
                                                            } else {
                                                                // Nothing records: the composer's views come
                                                                // back, the empty clip is deleted and no
                                                                // elapsed time is shown.
                                                                composeViewModel2.recording = false;
                                                                Uri clip = recordingView.endRecording();
                                                                if (clip != null) new File(clip.getPath()).delete();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    ((ComposeActivity) recordingView).recordStartTime = System.currentTimeMillis();
                                                    ((ComposeActivity) recordingView).handler.postDelayed(((ComposeActivity) recordingView).recordTimerRunnable, 0);
                                                    return;
                                                }
                                                p_2.R("mBinding");
                                                throw null;
                                            }
                                            p_2.R("mBinding");
                                            throw null;
                                        }
                                        p_2.R("mBinding");
                                        throw null;
                                    }
                                    p_2.R("mBinding");
                                    throw null;
                                }
                                p_2.R("mBinding");
                                throw null;
                            }
                            p_2.R("mBinding");
                            throw null;
                        }
                        p_2.R("mBinding");
                        throw null;
                    }
                    p_2.R("mBinding");
                    throw null;
                }
                p_2.R("mBinding");
                throw null;
            default:
                ComposeViewModel contactsViewModel = (ComposeViewModel) this.viewModel;
                ComposeActivity contactsView = (ComposeActivity) this.view;
                p_2.i(contactsViewModel, "this$0");
                p_2.i(contactsView, "$view");
                // The contacts picker is ContactsActivity, opened with the chosen recipients as
                // ContactsUpdateFunction opens it; its pick comes back as the new chips.
                contactsView.showContacts(contactsViewModel.selectedChips.getValue(), true);
                return;
        }
    }
}
