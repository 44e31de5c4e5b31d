/*
 * Lists the scheduled messages. onCreate injects the activity, themes it from the avatar palette
 * and gives the list its adapter. It then binds the view model, whose states reach onValueChanged
 * and replace the adapter's data. The view model and the three user-event streams are each made on
 * first read by a ScheduledViewProvider over this activity and cast to their declared type.
 */
package com.belmerel.emoji.sms.feature.scheduled

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.avatar.AvatarColorPalette
import app.emoji.ConversationUseCase
import app.intents.ViewModelFactory
import app.list.ValueObserver
import app.messages.ScheduledMessageAdapter
import app.messages.ScheduledState
import app.messages.ScheduledThemeApplier
import app.messages.ScheduledViewModel
import app.messages.ScheduledViewProvider
import app.prefs.Preferences
import app.util3.PhoneNumberMatcher
import binding.ScheduledBinding
import app.avatar.FontHolder
import app.repository.MessageRepositoryImpl
import com.belmerel.emoji.sms.common.base.HVActivity
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.ads.IE
import io.reactivex.Observable
import io.realm.i0_2

/**
 * The scheduled messages: each with its recipients, date, text and attachments; a tap offers to
 * send it now, copy its text or delete it, and the button schedules a new one in the composer.
 */
class ScheduledActivity : HVActivity(), ValueObserver {

    lateinit var avatarColors: AvatarColorPalette
    lateinit var conversationUseCase: ConversationUseCase
    lateinit var conversationRepository: MessageRepositoryImpl
    lateinit var phoneNumberMatcher: PhoneNumberMatcher
    lateinit var preferences: Preferences
    lateinit var ieSender: IE
    lateinit var scheduleConfig: FontHolder
    lateinit var messageAdapter: ScheduledMessageAdapter
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var mBinding: ScheduledBinding

    /** The message's menu (send now, copy, delete): ieSender's other name. */
    val dialog: IE get() = ieSender

    /**
     * The cast checks only that the value is an Observable; a wrong element type shows up later,
     * as a ClassCastException where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    val composeIntent: Observable<Unit> by lazy { ScheduledViewProvider(this, 0)() as Observable<Unit> }
    @Suppress("UNCHECKED_CAST")
    val messageClickIntent: Observable<Long> by lazy { ScheduledViewProvider(this, 1)() as Observable<Long> }
    @Suppress("UNCHECKED_CAST")
    val messageMenuIntent: Observable<Int> by lazy { ScheduledViewProvider(this, 2)() as Observable<Int> }
    /**
     * This cast is checked at once, so a wrong type fails on first read, which is the bindView
     * call in onCreate.
     */
    val viewModel: ScheduledViewModel by lazy { ScheduledViewProvider(this, 3)() as ScheduledViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)
        mBinding = ScheduledBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)
        setupToolbar()
        ScheduledThemeApplier(this, 0)(AvatarColorPalette.createPaletteHolder(avatarColors))

        messageAdapter.setEmptyView(mBinding.i)
        mBinding.messages.layoutManager = LinearLayoutManager(this)
        mBinding.messages.adapter = messageAdapter
        // Bound last, once the list has its layout manager and adapter.
        viewModel.bindView(this)
    }

    override fun onValueChanged(value: Any?) {
        // A null scheduledMessages passes through the cast as null to updateData.
        val state = value as ScheduledState
        @Suppress("UNCHECKED_CAST")
        messageAdapter.updateData(state.scheduledMessages as i0_2<*>?)
    }
}
