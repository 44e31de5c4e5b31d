/*
 * Lists the blocked numbers stored in Realm and lets the user add or remove them. refresh() is the
 * one path that fills the list: it copies every BlockedNumber out of Realm into state and the
 * adapter. Every change calls it again, whether a number is added in the dialog, deleted in a
 * transaction, or unblocked through BlockingDialog. Taps reach confirmUnblock through the
 * adapter's clicks stream, which AutoDispose ends with the activity's lifecycle.
 */
package com.belmerel.emoji.sms.feature.blocking

import android.content.Context
import android.os.Bundle
import android.support.v4.media.n_2
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blocked.BlockedNumbersAdapter
import app.blocking.BlockingState
import app.callbacks.DispatchingAction
import app.emoji.BlockedNumberStore
import app.util3.PhoneNumberMatcher
import blocking.BlockingDialog
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.realm.Realm
import model.BlockedNumber

/**
 * The numbers that the app blocks: the toolbar's action adds one, and a tap on a number asks to
 * unblock it (and its conversation, through BlockingDialog).
 */
class BlockingActivity : HVThemedActivity() {
    lateinit var mBinding: n_2
    val adapter = BlockedNumbersAdapter()
    /**
     * state.numbers matches what the adapter shows, so confirmUnblock looks up ids in the same
     * list the user tapped.
     */
    var state = BlockingState()
    private lateinit var blockedNumbers: BlockedNumberStore

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = n_2.b(layoutInflater)
        setContentView(mBinding.a())
        setSupportActionBar(mBinding.g as Toolbar)
        setupToolbar()
        (mBinding.h as TextView).text = getString(R.string.settings_banner)
        val add = mBinding.i as TextView
        add.text = getString(R.string.blocking_add)
        o1_2.n0(add, true)
        add.setOnClickListener { showAddDialog() }
        // The matcher is built on the application context, so the store does not hold this
        // activity through it.
        blockedNumbers = BlockedNumberStore(PhoneNumberMatcher(applicationContext as Context))
        // The list layout is inflated straight into the container with attachToRoot true, and the
        // RecyclerView is found inside it; if the blocked_numbers id were missing, the !! would
        // throw.
        val content = layoutInflater.inflate(R.layout.blocking, mBinding.c as ViewGroup, true)
        val list = content.findViewById<RecyclerView>(R.id.blocked_numbers)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        eventObservable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { theme -> DispatchingAction(24, this).invoke(theme) }
        // AutoDispose ends these subscriptions at the lifecycle event that matches onCreate, so
        // taps stop reaching confirmUnblock once the activity is destroyed.
        adapter.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { id -> confirmUnblock(id) }
        refresh()
    }

    /** Reads the blocked numbers again. */
    fun refresh() {
        // copyFromRealm makes unmanaged copies, so the list stays readable after use closes the
        // Realm instance; managed results would become invalid once it closed.
        val numbers = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(BlockedNumber::class.java).findAll())
        }
        // state is copied with the new numbers rather than changed in place, and the adapter then
        // takes the list from it.
        state = state.copy(numbers = numbers)
        adapter.data = state.numbers
    }

    private fun showAddDialog() {
        val input = EditText(this)
        input.setHint(R.string.blocking_add_hint)
        AlertDialog.Builder(this)
            .setTitle(R.string.blocking_add)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val address = input.text.toString().trim()
                // Input is trimmed first, so an entry that is blank or only spaces adds nothing
                // and the list is not refreshed.
                if (address.isNotEmpty()) {
                    blockedNumbers.addNumbers(address)
                    refresh()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun confirmUnblock(id: Long) {
        // An id that is no longer in state.numbers shows no dialog.
        val number = state.numbers.firstOrNull { it.id == id } ?: return
        // A number with a conversation is unblocked with it, so that the conversation notifies again.
        val conversation = conversationRepo.findByAddresses(listOf(number.address))
        // BlockingDialog gets refresh as its callback so the list updates after it acts; the plain
        // dialog below is used only for numbers with no conversation.
        if (conversation != null) return BlockingDialog(conversationRepo, blockedNumbers).show(this, listOf(conversation.id), false, ::refresh)
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.blocking_unblock, number.address))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(Realm.Transaction { store ->
                        store.where(BlockedNumber::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
                    })
                }
                // executeTransaction has already committed the delete when refresh reads the
                // store, so the removed number is gone from the new list.
                refresh()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
