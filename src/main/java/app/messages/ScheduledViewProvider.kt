/*
 * Supplies, per mode, a value that the scheduled-messages screen wires up. Mode 0 gives the
 * floating action button's click stream mapped to Unit. Mode 1 gives the message adapter's click
 * subject, and mode 2 the dialog adapter's click subject. Any other mode gives the screen's
 * ScheduledViewModel.
 */
package app.messages

import app.intents.ColorPickerAdapter as DialogAdapter
import android.support.v4.media.session.defaultViewModelCreationExtras
import app.rx.VoidToUnit
import com.google.android.exoplayer2.ui.j_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity

class ScheduledViewProvider(private val activity: ScheduledActivity, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            val binding = activity.mBinding
            (j_2.A(binding.b as FloatingActionButton)).map(VoidToUnit)
        }

        // The inner when reads the same mode, so for 1 it always takes the adapter branch.
        1 -> when (mode) {
            1 -> {
                val messageAdapter = activity.messageAdapter
                messageAdapter.clickSubject
            }
            else -> {
                val dialog = activity.dialog
                (dialog.f as DialogAdapter).clickSubject
            }
        }

        // Here mode is 2, so the inner when always falls to else and returns the dialog adapter's
        // subject.
        2 -> when (mode) {
            1 -> {
                val messageAdapter = activity.messageAdapter
                messageAdapter.clickSubject
            }
            else -> {
                val dialog = activity.dialog
                (dialog.f as DialogAdapter).clickSubject
            }
        }

        else -> {
            val factory = activity.viewModelFactory
            val store = activity.viewModelStore
            val extras = activity.defaultViewModelCreationExtras
            // The key is the fixed prefix followed by the qualified name, giving
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.messages.ScheduledViewModel". A
            // class without a qualified name is rejected.
            android.support.v4.media.session.h_2(store, factory, extras).H(
                ScheduledViewModel::class,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (
                    ScheduledViewModel::class.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                )
            )
        }
    }
}
