/*
 * Checks under Robolectric, with HVApplication as the application, that the app's start wires up
 * injection. The app is the object that p_2.v().contextProvider yields, the injector fills a
 * receiver's field, and an activity and a receiver end up holding the same conversation repository
 * object.
 */
package com.belmerel.emoji.sms.common

import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver
import com.belmerel.emoji.sms.data.receiver.RemoteMessagingReceiver
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity
import com.google.gson.internal.p_2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class HVApplicationTest {

    /** The start builds the component that the app's parts read, and its injector fills a receiver. */
    @Test
    fun theStartBuildsTheComponentThatInjectsTheReceivers() {
        val app = RuntimeEnvironment.getApplication() as HVApplication
        // assertSame checks identity, not equality. It passes only if the provider hands back the
        // very application object that Robolectric created.
        assertSame(app, p_2.v().contextProvider.get())
        val receiver = MarkReadReceiver()
        app.injector().inject(receiver)
        assertNotNull(receiver.markRead)
    }

    /** A screen and a receiver get the one message repository that the component shares. */
    @Test
    fun theComponentHandsOneSharedInstanceToItsUsers() {
        val app = RuntimeEnvironment.getApplication() as HVApplication
        val remote = RemoteMessagingReceiver()
        app.injector().inject(remote)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Both sides must be one instance: two equal but separate repositories would fail this
        // check.
        assertSame(about.conversationRepository, remote.conversationRepository)
    }
}
