/*
 * Seven separate untyped streams. Each PublishSubject delivers an event only to subscribers
 * attached when it is emitted, so anything sent before a subscriber attaches is lost.
 */
package com.belmerel.emoji.sms.feature.compose

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The composer's event subjects that ComposeStreamProvider hands to the view model: a list item,
 * an inserted content, a cancelled send, a selection, a recipient, a sticker and the panel's own.
 */
class ComposeEvents {
    /**
     * Every subject is typed Any, so subscribers must cast what they receive.
     */
    val itemEvents: Subject<Any> = PublishSubject.create()
    val contentEvents: Subject<Any> = PublishSubject.create()
    val cancelEvents: Subject<Any> = PublishSubject.create()
    val selectionEvents: Subject<Any> = PublishSubject.create()
    val recipientEvents: Subject<Any> = PublishSubject.create()
    val stickerEvents: Subject<Any> = PublishSubject.create()
    val events: Subject<Any> = PublishSubject.create()
}
