package com.belmerel.emoji.sms.common

import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver
import com.google.gson.internal.p_2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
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
        assertSame(app, p_2.v().contextProvider.get())
        val receiver = MarkReadReceiver()
        app.injector().inject(receiver)
        assertNotNull(receiver.markRead)
    }
}
