package com.belmerel.emoji.sms.feature.main

import android.Manifest
import android.os.Looper
import com.belmerel.emoji.sms.common.HVApplication
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phoneproviders.PhoneProviders

@RunWith(RobolectricTestRunner::class)
@Config(application = HVApplication::class)
class MainActivityTest {

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PhoneProviders.register()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** The launcher syncs the phone's messages and lists one row per thread (three SMS, one MMS group). */
    @Test
    fun theInboxListsThePhonesConversations() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, activity.mBinding.recyclerView.adapter!!.itemCount)
    }
}
