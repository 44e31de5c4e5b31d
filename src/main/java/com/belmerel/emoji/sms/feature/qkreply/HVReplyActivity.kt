/*
 * Shows a conversation's messages above a reply field and passes typing, send taps and expand or
 * collapse picks to ReplyViewModel through three subjects, which it reads after bindView. States
 * come back through onValueChanged: a done state closes the screen; otherwise the title, the
 * adapter's conversation and messages and the expanded flag are refreshed. The menu is then
 * rebuilt so that only the opposite of the current mode is offered.
 */
package com.belmerel.emoji.sms.feature.qkreply

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.avatar.AvatarColorPalette
import app.emoji.ConversationUseCase
import app.fonts.FontSource
import app.intents.ViewModelFactory
import app.prefs.Preferences
import app.util3.PhoneNumberMatcher
import binding.ReplyBinding
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVActivity
import com.google.android.exoplayer2.ui.j_2
import androidx.lifecycle.ViewModelProvider
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import reply.ReplyView
import reply.ReplyViewModel
import reply.SettingsState
import app.repository.MessageRepositoryImpl

/**
 * The quick reply over a conversation (the intent's threadId): its messages and a reply field; the
 * reply is sent from here and the screen closes.
 */
class HVReplyActivity : HVActivity(), ReplyView {

    lateinit var avatarColors: AvatarColorPalette
    lateinit var conversationUseCase: ConversationUseCase
    lateinit var conversationRepository: MessageRepositoryImpl
    lateinit var phoneNumberMatcher: PhoneNumberMatcher
    lateinit var preferences: Preferences
    lateinit var fontSource: FontSource
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var mBinding: ReplyBinding

    /**
     * Built on first read, which is the bindView call in onCreate, so viewModelFactory has to be
     * set by then.
     */
    val viewModel: ReplyViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ReplyViewModel::class.java) }

    /**
     * Starts with the empty string, so a subscriber gets the current text at once, even before any
     * typing; a null Editable is also sent as the empty string.
     */
    override val textChangedIntent: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    /**
     * No replay: a send tap or menu pick reaches only subscribers already present.
     */
    override val sendIntent: PublishSubject<Unit> = PublishSubject.create()
    override val menuItemIntent: PublishSubject<Int> = PublishSubject.create()

    /**
     * The last state's expanded value, kept because onCreateOptionsMenu runs later, whenever the
     * menu is rebuilt.
     */
    private var expanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = ReplyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)
        setupToolbar()
        // The list fills from its bottom edge, so a short conversation sits just above the reply
        // field.
        mBinding.messages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mBinding.messages.adapter = fontSource
        mBinding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = textChangedIntent.onNext(s?.toString() ?: "")
        })
        mBinding.send.setOnClickListener { sendIntent.onNext(Unit) }
        viewModel.bindView(this)
    }

    override fun onValueChanged(value: Any?) {
        val state = value as SettingsState
        // A finished state closes the screen and skips all the binding below.
        if (state.done) {
            finish()
            return
        }
        mBinding.toolbarTitle.text = state.title
        // Collapsed, the reply shows the unread messages only
        fontSource.conversation = state.data?.first
        fontSource.data = state.data?.let { (conversation, messages) ->
            if (state.expanded) messages else viewModel.messageRepo.getUnreadMessages(conversation.id)
        }
        expanded = state.expanded
        // Makes onCreateOptionsMenu run again with the new expanded value.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.qkreply, menu)
        // Exactly one of expand and collapse is visible: collapsed offers expand, and expanded
        // offers collapse.
        menu.findItem(R.id.expand).isVisible = !expanded
        menu.findItem(R.id.collapse).isVisible = expanded
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.expand || item.itemId == R.id.collapse) {
            menuItemIntent.onNext(item.itemId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
