/*
 * Exercises the main screen's pure pieces: the ActionLambdas reducers that return a changed
 * MainState, ListReducer turning search results into a SearchingState, and the intent predicates
 * on queries, menu ids, permissions and recipient lists. It also covers InviteState's rating
 * prompt. Reducers are checked by comparing their result with inbox.copy, so any field changed
 * beyond the named one breaks the equality.
 */
package app.main

import app.lists.ListReducer
import billing.InviteState
import io.reactivex.observers.TestObserver
import model.Recipient
import io.realm.V_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.PrefStore
import sync.SyncIdle

/** The main screen's reducers and intent rules, and when the rating prompt is due. */
@RunWith(RobolectricTestRunner::class)
class MainReducersTest {
    /**
     * The baseline every reducer is applied to; comparing results with a copy of it shows exactly
     * which fields a reducer changed.
     */
    private val inbox = MainState(false, InboxState(null, 0), true, true, false, SyncIdle, true, true, false, false,
        emptyList<Any>(), false, false, true)

    @Test
    fun reducersChangeOnlyTheirFieldsUnderTheNamesTheyGiveThem() {
        val searching = ActionLambdas.showSearchOnly(inbox) as MainState
        assertEquals(SearchingState(null, true), searching.page)
        // Equality with the copy that changes only page shows that showSearchOnly leaves every
        // other field alone.
        assertEquals(inbox.copy(page = searching.page), searching)

        val results = listOf("result")
        // Applied to the searching state, ListReducer puts in the results and turns the second
        // flag from true to false.
        assertEquals(SearchingState(results, false), ListReducer(results, 12)(searching).page)

        // markPromptShown must set promptShown and nothing else, and the result then reports
        // isTerm.
        val accepted = ActionLambdas.markPromptShown(inbox) as MainState
        assertTrue(accepted.isTerm)
        assertEquals(inbox.copy(promptShown = true), accepted)
        // Checks the derived properties against a copy: upgradedSub is false with upgraded false,
        // hasPhone holds with phonePermission true, and drawerOpen holds too.
        assertTrue(inbox.copy(upgraded = false, phonePermission = true).let { !it.upgradedSub && it.hasPhone && it.drawerOpen })
    }

    @Test
    fun intentRules() {
        // A search query needs at least two characters: "a" is refused and "ab" is accepted.
        assertFalse(ActionLambdas.queryLongEnough("a") as Boolean)
        assertTrue(ActionLambdas.queryLongEnough("ab") as Boolean)
        assertTrue(ActionLambdas.isMenuItemSeven(2131361922) as Boolean)
        assertFalse(ActionLambdas.isMenuItemSeven(2131362900) as Boolean)
        // One false in the triple is enough to refuse the grant.
        assertFalse(ActionLambdas.allPermissionsGranted(Triple(true, false, true)) as Boolean)

        // An address comes back only for exactly one recipient: null for none, and null again once
        // a second recipient is added.
        assertNull(ActionLambdas.singleRecipientAddress(V_2<Recipient>()))
        val one = V_2<Recipient>().apply { add(Recipient(address = "+16505550100")) }
        assertEquals("+16505550100", ActionLambdas.singleRecipientAddress(one))
        one.add(Recipient(address = "+16505550111"))
        assertNull(ActionLambdas.singleRecipientAddress(one))
    }

    @Test
    fun ratingIsDueAfterTenSessionsUntilRated() {
        val rating = InviteState(PrefStore(RuntimeEnvironment.getApplication().getSharedPreferences("rating", 0)))
        val due = TestObserver<Boolean>()
        rating.updates.subscribe(due)
        // Nine sessions leave the prompt not due, and the tenth makes it due. rate() turns it off
        // again, each time read from the last value that updates emitted.
        repeat(9) { rating.addSession() }
        assertFalse(due.values().last())
        rating.addSession()
        assertTrue(due.values().last())
        rating.rate()
        assertFalse(due.values().last())
    }
}
