/*
 * Contacts are read from the default Realm and filtered again on every search edit. A tap resolves
 * to one address, directly for a single-number contact or through a dialog otherwise. pick then
 * either returns that address in the result chips or opens the composer, and it always finishes
 * the activity.
 */
package com.belmerel.emoji.sms.feature.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactAdapter
import app.contacts.ContactsView
import app.emoji.ContactFieldAdapter
import app.functions.ZeroArgFunction
import app.ui.handlers.ContactsViewModel
import app.ui2.ContactsDialog
import app.ui2.DialogButtonListener
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.ads.Id
import io.realm.Realm
import model.Contact

/**
 * The contacts picker: the stored contacts, filtered by the search field (the view model's
 * ContactFilter). A contact with several numbers has the one to write to chosen in a dialog. The
 * number picked goes back to the screen that asked for it with the chips it gave (CHIPS_KEY:
 * address to the contact's lookup key), or else starts a conversation with it.
 */
class ContactsActivity : HVThemedActivity(), ContactsView {

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
        /**
         * Key of the result extra holding the chips map; a LinkedHashMap passes through putExtra
         * as a Serializable.
         */
        const val CHIPS_KEY = "chips"
    }

    lateinit var mBinding: Id

    /** The injector's adapters and view model factory for the picker. */
    @JvmField
    var selectionAdapter: Any? = null

    @JvmField
    var headerAdapter: Any? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private val adapter = ContactAdapter()

    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * viewModelFactory must be set before first access or the !! throws; onCreate's first
     * showContacts already reads the view model.
     */
    val viewModel: ContactsViewModel by lazy { ViewModelProvider(this, viewModelFactory!!).get(ContactsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = Id.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.contacts.layoutManager = LinearLayoutManager(this)
        mBinding.contacts.adapter = adapter
        // The cast assumes every click carries a Contact; any other item throws
        // ClassCastException.
        adapter.clicks.subscribe { contact -> onContactClicked(contact as Contact) }
        mBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit reruns the whole query; a null Editable counts as the empty query.
            override fun afterTextChanged(s: Editable?) = showContacts(s?.toString() ?: "")
        })
        showContacts("")
    }

    /** The contacts with a number whose name or number holds the query, by name. */
    fun showContacts(query: String) {
        // Loads every Contact on each call and filters in memory, so contacts without numbers
        // never appear. Names are lowercased for sorting, so "bob" comes before "Carl".
        adapter.setItems(realm.where(Contact::class.java).findAll()
            .filter { it.numbers.isNotEmpty() && viewModel.contactFilter.matchesContact(it, query) }
            .sortedBy { it.name.lowercase() })
    }

    /** A contact's only number is picked; of several, the one chosen in the dialog (OK; Cancel closes it). */
    private fun onContactClicked(contact: Contact) {
        // With exactly one number, first() cannot fail and the dialog is skipped.
        if (contact.numbers.size == 1) return pick(contact.numbers.first()!!.address, contact.lookupKey)
        val dialog = ContactsDialog(this)
        val numbers = ContactFieldAdapter().apply { setItems(contact.numbers.toList()) }
        // The contact has at least two numbers here, so the fallback to the first always exists.
        numbers.selectField((contact.defaultNumber() ?: contact.numbers.first()!!).id)
        val binding = dialog.binding
        (binding.preview as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@ContactsActivity)
            adapter = numbers
        }
        (binding.label as TextView).text = contact.name
        (binding.countText as TextView).setText(R.string.contacts_choose_number)
        dialog.positiveAction = ZeroArgFunction {
            dialog.dismiss()
            // The selected id is mapped back to its number; first throws NoSuchElementException if
            // no number has that id.
            pick(contact.numbers.first { it.id == numbers.selected.value }.address, contact.lookupKey)
        }
        binding.selectedIcon.setOnClickListener(DialogButtonListener(dialog, 0))
        binding.actionIcon.setOnClickListener(DialogButtonListener(dialog, 1))
        dialog.show()
    }

    /**
     * When sharing, the chips are copied and this address is added, so the view model's map stays
     * unchanged. A repeated address keeps its place but takes the new lookup key. Otherwise
     * ComposeActivity opens with the address extra.
     */
    fun pick(address: String, lookupKey: String) {
        if (viewModel.sharing) {
            val chips = LinkedHashMap<Any?, Any?>(viewModel.chips).apply { put(address, lookupKey) }
            setResult(Activity.RESULT_OK, Intent().putExtra(CHIPS_KEY, chips))
        } else {
            startActivity(Intent(this, ComposeActivity::class.java).putExtra("address", address))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }
}
