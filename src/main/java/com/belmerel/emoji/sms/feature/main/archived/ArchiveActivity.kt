/*
 * Each ArchiveState from the presenter is drawn into the list and the toolbar. Menu picks become
 * presenter actions through handler objects chosen by an integer kind. The selection count cached
 * in selected drives the title, the visible action items and what Back does. Ids confirmed for
 * deletion come back on dataStore and reach the presenter as a delete.
 */
package com.belmerel.emoji.sms.feature.main.archived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.archive.ArchiveClickHandler
import app.archive.ArchiveConversationsAction
import app.archive.ArchiveContract
import app.archive.ArchiveConversationsConsumer
import app.archive.ArchivePresenter
import app.archive.ArchiveState
import app.archive.ArchiveViewModelSupplier
import app.intents.IntentLauncher
import blocking.BlockingDialog
import app.ui.recycler.ContactListPresenter
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.google.android.gms.internal.measurement.o1_2
import databinding.ArchiveBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The archived conversations (from the settings' archive entry): a long press selects them, and
 * the menu unarchives, deletes, marks read or unread, pins or blocks the selected ones.
 */
class ArchiveActivity : HVThemedActivity(), ArchiveContract {

    /** Asks before the selected conversations' senders are blocked (the menu's block); the injector sets it. */
    lateinit var bindingHolder: BlockingDialog
    /**
     * These lateinit fields must all be assigned before onCreate reads them, or access throws.
     */
    lateinit var intentLauncher: IntentLauncher
    lateinit var contactListPresenter: ContactListPresenter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ArchiveBinding

    /**
     * Same object as bindingHolder.
     */
    val blockingDialog: BlockingDialog
        get() = bindingHolder

    /** The ids whose deletion was confirmed in the dialog. */
    val dataStore: Subject<List<Long>> = PublishSubject.create()

    /**
     * The supplier's result is cast to ArchivePresenter; any other result throws
     * ClassCastException on first use in onCreate.
     */
    val presenter by lazy { ArchiveViewModelSupplier(this, 1)() as ArchivePresenter }

    /**
     * Count from the last state; 0 hides the action items and lets Back leave.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        com.google.android.exoplayer2.ui.j_2.e0(this)
        super.onCreate(savedInstanceState)
        binding = ArchiveBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setupToolbar()
        binding.mainView.adapter = contactListPresenter
        contactListPresenter.setEmptyView(binding.emptyView)
        presenter.bindIntents(this)
        contactListPresenter.selectionSubject.subscribe { ArchiveClickHandler(presenter, this, 0)(it) }
        dataStore.subscribe { ids -> ArchiveConversationsConsumer(presenter, this, 1)(R.id.delete, ids); clearSelection() }
    }

    override fun onValueChanged(value: Any?) {
        val state = value as ArchiveState
        // An error state closes the screen without drawing anything.
        if (state.hasError) {
            finish()
            return
        }
        val page = state.page
        selected = page.selected
        contactListPresenter.updateData(page.data)
        // For example, with selected = 3 the title is main_selected formatted with 3, and with 0
        // it goes back to the archive title.
        binding.toolbarTitle.text = if (selected > 0) getString(R.string.main_selected, selected) else getString(R.string.main_archived_title)
        binding.emptyView.setText(R.string.main_empty_archive)
        // Rebuilds the menu so onCreateOptionsMenu reads the new count.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        listOf(R.id.unarchive, R.id.delete, R.id.read, R.id.unread, R.id.pin, R.id.block).forEach {
            menu.findItem(it).isVisible = selected > 0
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // kind selects the consumer's action: 0 unarchive, 2 read, 3 unread, 4 pin; kind 1, the
        // delete, is used by the dataStore subscription.
        val kind = when (item.itemId) {
            R.id.unarchive -> 0
            // Only the default SMS app may change the read state; it asks to become it otherwise
            R.id.read -> if (ArchiveClickHandler(presenter, this, 2)(item.itemId) == true) 2 else return true
            // A false or null answer ends handling here and leaves the selection in place.
            R.id.unread -> if (ArchiveClickHandler(presenter, this, 3)(item.itemId) == true) 3 else return true
            R.id.pin -> 4
            R.id.delete -> {
                // Only the default SMS app may delete; the deletion is confirmed first
                if (ArchiveClickHandler(presenter, this, 1)(item.itemId) == true) {
                    ArchiveConversationsAction(this, 1)(item.itemId, contactListPresenter.selectedIds as List<Long>)
                }
                // Returns before clearSelection, so the selection stays until the confirmed ids
                // arrive on dataStore.
                return true
            }
            R.id.block -> {
                // Blocking returns early too and leaves the selection to the action's outcome.
                ArchiveConversationsAction(this, 0)(item.itemId, contactListPresenter.selectedIds as List<Long>)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        ArchiveConversationsConsumer(presenter, this, kind)(item.itemId, contactListPresenter.selectedIds)
        // The action is done with the selected conversations
        clearSelection()
        return true
    }

    /** The selection has been handed to the presenter: the menu follows it. */
    fun finishSelection() = invalidateOptionsMenu()

    /**
     * Only the list's selection is cleared here; selected itself changes only in onValueChanged.
     */
    fun clearSelection() = contactListPresenter.showSelectionClear()

    /** Draws the list again (after a change of the theme). */
    fun refreshList() = o1_2.g0(binding.mainView)

    override fun onBackPressed() {
        // Back first drops a selection and leaves only when nothing is selected.
        if (selected > 0) clearSelection() else super.onBackPressed()
    }
}
