package com.belmerel.emoji.sms.feature.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactsView
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.ads.Id
import io.realm.Realm
import model.Contact

/**
 * The contacts picker: the stored contacts' numbers, filtered by the search field. A number picked
 * goes back to the screen that asked for it (CHIPS_KEY: its address and the contact's lookup key),
 * or else starts a conversation with it.
 */
class ContactsActivity : HVThemedActivity(), ContactsView {

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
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

    private val adapter = NumberAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = Id.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.contacts.layoutManager = LinearLayoutManager(this)
        mBinding.contacts.adapter = adapter
        mBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showContacts(s?.toString() ?: "")
        })
        showContacts("")
    }

    /** The numbers of the contacts whose name or number holds the query, by name. */
    fun showContacts(query: String) {
        val rows = Realm.getDefaultInstance().use { realm ->
            realm.where(Contact::class.java).findAll().flatMap { contact ->
                contact.numbers.map { number -> Triple(contact.name, number.address, contact.lookupKey) }
            }
        }
        adapter.rows = rows.filter { (name, address) -> name.contains(query, true) || address.contains(query) }
            .sortedBy { it.first.lowercase() }
        adapter.notifyDataSetChanged()
    }

    fun pick(address: String, lookupKey: String) {
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(CHIPS_KEY, hashMapOf(address to lookupKey)))
        } else {
            startActivity(Intent(this, ComposeActivity::class.java).putExtra("address", address))
        }
        finish()
    }

    private inner class NumberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Triple<String, String, String>> = emptyList()

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (name, address, lookupKey) = rows[position]
            (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = name
            (holder.itemView.findViewById<View>(android.R.id.text2) as TextView).text = address
            holder.itemView.setOnClickListener { pick(address, lookupKey) }
        }
    }
}
