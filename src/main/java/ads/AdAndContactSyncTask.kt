/*
 * Acts as a callback with five untyped slots whose meaning depends on which entry point is called.
 * onPaidEvent logs ad revenue for native, rewarded or interstitial ads. apply runs a raw SQL query
 * and turns the cursor into an EventBatch. c reloads stored contacts and device contact groups,
 * links group members by lookup key, and attaches recipients to contacts by phone number. Every
 * method casts the slots to the types it needs, so the caller must fill them to match the entry
 * point it will use.
 */
package ads

import adbase.LoadedAd
import adevents.PaidEvent
import adformats.HTInterstitialAd
import adsapi.PaidEventListener
import adsapi.ResponseInfoWrapper
import analytics.AdAnalytics
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.oa_2
import com.google.gson.internal.p_2
import model.Contact
import model.ContactGroup
import model.PhoneNumber
import model.Recipient
import app.sms.query.ContactRecordMapper as ContactGroupCursorSource
import app.sms.query.ContactRowMapper as GroupMembershipCursorSource
import app.sms.query.ContactRow as GroupMembership
import eventcallbacks.CursorCallback
import eventmodel.EventBatch
import io.realm.E_2
import io.realm.F_2
import io.realm.i0_2
import io.realm.x_2
import io.realm.internal.s_2
import java.io.Serializable
import kotlin.jvm.internal.B_2
import logging.AdLog
import persistence.DatabaseFunction
import persistence.EventStore
import remote.ResponseInfoData
import app.emoji.ContactRepository
import app.emoji.CursorMapper as CursorRowMapper
import transport.EventContext

/**
 * Slot meanings differ by entry point. In onPaidEvent they are context, ad unit id, placement and
 * ad. In apply they are store, query, values and event context. In c they are the realm, the
 * contacts holder, the repository and the recipients. A mismatched slot fails at its cast with
 * ClassCastException.
 */
class AdAndContactSyncTask(
    val callback: Any?,
    val extra: Serializable?,
    val name: Any?,
    val ad: Any?,
    val flags: Int
) : PaidEventListener, DatabaseFunction, E_2 {

    /**
     * Reorders the arguments so the Context lands in callback and the ad in the ad slot, which is
     * the layout onPaidEvent expects.
     */
    constructor(ad: LoadedAd?, callback: Context?, extra: String?, name: String?, flags: Int) :
        this(callback, extra, name, ad, flags)

    override fun onPaidEvent(adValue: PaidEvent) {
        // flags picks the ad kind: 0 is native, 1 is RewardedLoadListener, 2 is
        // RewardedLoadListenerWithCallback (both read the rewarded ad their controller keeps), and
        // any other value is interstitial.
        when (flags) {
            0 -> {
                val context = callback as Context?
                val adUnitId = extra as String?
                val placement = name as String?
                val mad = ad as NativeAd?
                Log.d("NorthwindAdmob", "OnPaidEvent getInterstitalAds:" + adValue.valueMicros)
                // Dividing micros by 1E06 gives currency units, so 1,500,000 micros is logged as
                // 1.5.
                AdAnalytics.logEvent(context, adUnitId, "native", "ad_paid", placement, adValue.valueMicros / 1E06, adValue.currencyCode as String?)
                // The ad slot must not be null here, because the !! throws before any revenue is
                // logged.
                AdAnalytics.logAdRevenue(context, adValue, placement, mad!!.g().responseId(), "native")
            }
            1 -> {
                val mad = ad as RewardedLoadListener
                val context = callback as Context?
                val adUnitId = extra as String?
                val placement = name as String?
                Log.d("NorthwindAdmob", "OnPaidEvent Reward:" + adValue.valueMicros)
                AdAnalytics.logEvent(context, adUnitId, "reward", "ad_paid", placement, adValue.valueMicros / 1E06, adValue.currencyCode as String?)
                // Throws if the controller holds no rewarded ad when the paid event arrives.
                AdAnalytics.logAdRevenue(context, adValue, placement, mad.adManager.rewardedAd!!.responseInfo().responseId(), "rewarded")
            }
            2 -> {
                val mad = ad as RewardedLoadListenerWithCallback
                val context = callback as Context?
                val adUnitId = extra as String?
                val placement = name as String?
                Log.d("NorthwindAdmob", "OnPaidEvent Reward:" + adValue.valueMicros)
                AdAnalytics.logEvent(context, adUnitId, "reward", "ad_paid", placement, adValue.valueMicros / 1E06, adValue.currencyCode as String?)
                AdAnalytics.logAdRevenue(context, adValue, placement, mad.adManager.rewardedAd!!.responseInfo().responseId(), "rewarded")
            }
            else -> {
                val context = callback as Context?
                val adUnitId = extra as String?
                val placement = name as String?
                val mad = ad as HTInterstitialAd?
                Log.d("NorthwindAdmob", "OnPaidEvent getInterstitalAds:" + adValue.valueMicros)
                AdAnalytics.logEvent(context, adUnitId, "interstitial", "ad_paid", placement, adValue.valueMicros / 1E06, adValue.currencyCode as String?)
                // The ad slot is cast again to oa_2 so that its field c can be read inside the try
                // block.
                val interstitial = mad as oa_2
                var responseInfo: ResponseInfoData? = null
                try {
                    val adManager = interstitial.c
                    if (adManager != null) {
                        responseInfo = adManager.responseInfoData()
                    }
                } catch (e: RemoteException) {
                    // Only a RemoteException is caught here. responseInfo then stays null, the
                    // wrapper is built from null, and revenue is still logged.
                    AdLog.warn("#007 Could not call remote method.", e)
                }
                AdAnalytics.logAdRevenue(context, adValue, placement, ResponseInfoWrapper(responseInfo).responseId(), "interstitial")
            }
        }
    }

    /**
     * p1 must be a SQLiteDatabase. The query is run with an empty argument array, so it cannot
     * contain ? placeholders.
     */
    override fun apply(p1: Any?): Any? {
        val store = callback as EventStore
        val query = extra as String
        val values = name as Map<*, *>?
        val eventContext = ad as EventContext?
        val database = p1 as SQLiteDatabase
        return EventStore.queryCursor(database.rawQuery(query, arrayOf<String>()), CursorCallback(store, values, eventContext, 4)) as EventBatch?
    }

    /**
     * U is called for Contact and ContactGroup before T receives the old contacts in contacts.b.
     * T's result replaces contacts.b and is the list matched later by lookup key and phone number.
     */
    override fun c(transactionRealm: F_2) {
        // The captured realm is used, not the one passed to the transaction
        val realm = callback as F_2
        val contacts = extra as B_2<Any?>
        val repository = name as ContactRepository
        val recipients = ad as i0_2<Recipient>?
        realm.U(Contact::class.java)
        realm.U(ContactGroup::class.java)
        val oldContacts = realm.T(contacts.b as Iterable<Contact>)
        contacts.b = oldContacts

        val membershipSource = repository.groupMembershipSource
        // Membership rows are read through the content resolver, filtered by mimetype. A null
        // cursor becomes an empty list, so no group gains members.
        val membershipCursor = (membershipSource as GroupMembershipCursorSource).context.contentResolver.query(
            GroupMembershipCursorSource.URI,
            GroupMembershipCursorSource.PROJECTION,
            "mimetype=?",
            GroupMembershipCursorSource.SELECTION_ARGS,
            null
        )
        val memberships: Iterable<*> =
            (if (membershipCursor != null) p_2.H(membershipCursor, CursorRowMapper(1, membershipSource)) else null)
                ?: emptyList<Any?>()

        val groupSource = repository.contactGroupSource
        // Auto-add, deleted, favourites and untitled groups are left out.
        val groupCursor = (groupSource as ContactGroupCursorSource).context.contentResolver.query(
            ContactGroupCursorSource.URI,
            ContactGroupCursorSource.PROJECTION,
            "auto_add=0 AND deleted=0 AND favorites=0 AND title IS NOT NULL",
            null,
            null
        )
        val loadedGroups = if (groupCursor != null) p_2.H(groupCursor, CursorRowMapper(2, groupSource)) else null
        val groups = (loadedGroups ?: emptyList<ContactGroup>()) as List<ContactGroup>

        // Link every group to the stored contacts whose lookup key is a member of it
        for (group in groups) {
            val groupContacts = group.contacts
            val groupMemberships = ArrayList<Any?>()
            // Memberships are rescanned for every group, so the cost is groups times rows. For
            // example, 3 groups and 200 rows make 600 comparisons.
            for (membership in memberships) {
                if ((membership as GroupMembership).groupId == group.`realmGet$id`()) {
                    groupMemberships.add(membership)
                }
            }
            val matchedContacts = ArrayList<Contact>()
            for (membership in groupMemberships as ArrayList<GroupMembership>) {
                // The first stored contact with an equal lookup key is taken. Memberships with no
                // stored contact are skipped. Duplicate membership rows add the same contact
                // twice.
                val contact = oldContacts.firstOrNull { it.lookupKey == membership.lookupKey }
                if (contact != null) {
                    matchedContacts.add(contact)
                }
            }
            groupContacts.addAll(matchedContacts)
        }
        // o is skipped when no groups were loaded.
        realm.h()
        val empty = groups.isEmpty()
        val configuration = realm.f
        if (!empty) {
            configuration.j.o(realm, groups)
        }

        // Attach each recipient to the first contact owning a matching number
        val iterator: s_2 = x_2(recipients!!)
        while (iterator.hasNext()) {
            val recipient = iterator.next() as Recipient
            val contact = (contacts.b as Iterable<*>).firstOrNull { candidate ->
                (candidate as Contact).numbers.any { number ->
                    repository.phoneNumberUtils.isSamePhoneNumber(recipient.address, (number as PhoneNumber).address)
                }
            }
            // A recipient with no matching number gets null, which clears any earlier link.
            recipient.contact = contact as Contact?
        }
        realm.h()
        // Like the groups, the recipients are passed to o only when the list is not empty.
        if (!recipients.isEmpty()) {
            configuration.j.o(realm, recipients)
        }
    }
}
