/*
 * Picks one of many small stateless functions by branch number: MainState reducers, menu-id and
 * text predicates, and extractors for conversation and recipient data. invoke casts the argument
 * to the type the branch needs. It then sends it to reduce, mapResumed or isItem, or handles it
 * inline. Because an instance holds only its branch, the companion object keeps one shared
 * instance per branch, and callers reuse those instead of building their own. The branch number,
 * not the instance's name, decides what it does.
 */
package app.main

import model.Conversation as ConversationEntity
import model.Recipient as RecipientEntity
import io.realm.V_2
import Oa.l_2
import t9.q_2
import app.functions.OneArgFunction
import app.main.SearchingState as Searching
import com.belmerel.emoji.sms.R

class ActionLambdas(private val branch: Int) : (Any?) -> Any?, OneArgFunction {

    /**
     * Branches 4–6 close the drawer, 21 clears hasError and 22 sets promptShown. Any other branch
     * (27 in practice) switches the page to Searching with its flag set to true.
     */
    fun reduce(state: MainState): MainState {
        return when (branch) {
            4 -> state.copy(drawerOpen = false)
            5 -> state.copy(drawerOpen = false)
            6 -> state.copy(drawerOpen = false)
            21 -> state.copy(hasError = false)
            22 -> state.copy(promptShown = true)
            else -> {
                // Reuses the data of the current search page, if there is one
                val page = state.page
                // Example: from an Inbox page the result is Searching(null, true). From
                // Searching(d, false) it is Searching(d, true).
                val searching = (page as? Searching) ?: Searching(null, false)
                state.copy(page = Searching(searching.data, true))
            }
        }
    }

    /**
     * Only branch 0 inverts the value. Branch 3, branch 28 and any other branch return it
     * unchanged.
     */
    fun mapResumed(resumed: Boolean): Boolean {
        return when (branch) {
            0 -> !resumed
            3 -> resumed
            else -> resumed
        }
    }

    /**
     * Each branch compares against a single menu id. Branch 20 and any branch not listed compare
     * against R.id.block.
     */
    fun isItem(itemId: Int): Boolean {
        return when (branch) {
            7 -> itemId == R.id.archive
            8 -> itemId == R.id.unarchive
            9 -> itemId == R.id.delete
            10 -> itemId == R.id.add
            16 -> itemId == R.id.pin
            17 -> itemId == R.id.unpin
            18 -> itemId == R.id.read
            19 -> itemId == R.id.unread
            else -> itemId == R.id.block
        }
    }

    override operator fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> mapResumed(o as Boolean)
            1 -> l_2.O(o as String, "key_theme_recipient", false)
            // Ignores its input and always returns true.
            2 -> true
            3 -> mapResumed(o as Boolean)
            4 -> reduce(o as MainState)
            5 -> reduce(o as MainState)
            6 -> reduce(o as MainState)
            7 -> isItem(o as Int)
            8 -> isItem(o as Int)
            9 -> isItem(o as Int)
            10 -> isItem(o as Int)
            // True only for exactly one element, so an empty list gives false.
            11 -> (o as List<*>).size == 1
            12 -> q_2.y1(o as List<*>) as Long?
            13 -> {
                val triple = o as Triple<*, *, *>
                // Because && short-circuits, once an element is false the later casts don't run,
                // so a later non-Boolean element throws only if every element before it is true.
                triple.first as Boolean && triple.second as Boolean && triple.third as Boolean
            }
            14 -> (o as ConversationEntity).title
            15 -> {
                val list = o as V_2<*>
                // Gives an address only when the list holds exactly one recipient whose address is
                // non-null. An empty list, a null address or a second recipient gives null. For
                // example, two recipients give null even if the first has an address.
                val recipient = list.firstOrNull() as RecipientEntity?
                var address: String? = null
                if (recipient != null) {
                    val value = recipient.address
                    if (value != null && list.size == 1) {
                        address = value
                    }
                }
                address
            }
            16 -> isItem(o as Int)
            17 -> isItem(o as Int)
            18 -> isItem(o as Int)
            19 -> isItem(o as Int)
            20 -> isItem(o as Int)
            21 -> reduce(o as MainState)
            22 -> reduce(o as MainState)
            // Returns the input unchanged, paired with false.
            23 -> Pair(o, false)
            // True when the map has at least one entry.
            24 -> !(o as HashMap<*, *>).isEmpty()
            // Example: "a" has length 1 and gives false, while "ab" gives true.
            25 -> (o as CharSequence).length >= 2
            26 -> l_2.l0(o as CharSequence)
            27 -> reduce(o as MainState)
            else -> mapResumed(o as Boolean)
        }
    }

    /**
     * Holds one shared instance for each branch from 0 to 28. Sharing is possible because no
     * instance keeps any state beyond its branch number.
     */
    companion object {
        @JvmField
        val negateBoolean = ActionLambdas(0)
        @JvmField
        val themeRecipientKeyFilter = ActionLambdas(1)
        @JvmField
        val stringKeyFilter = ActionLambdas(2)
        @JvmField
        val identity = ActionLambdas(3)
        @JvmField
        val resetStateFour = ActionLambdas(4)
        @JvmField
        val resetStateFive = ActionLambdas(5)
        @JvmField
        val resetStateSix = ActionLambdas(6)

        @JvmField
        val isMenuItemSeven = ActionLambdas(7)
        @JvmField
        val isMenuItemEight = ActionLambdas(8)
        @JvmField
        val isMenuItemNine = ActionLambdas(9)
        @JvmField
        val isMenuItemTen = ActionLambdas(10)

        @JvmField
        val listHasSingleItem = ActionLambdas(11)
        @JvmField
        val firstConversationId = ActionLambdas(12)
        @JvmField
        val allPermissionsGranted = ActionLambdas(13)
        @JvmField
        val conversationTitle = ActionLambdas(14)
        @JvmField
        val singleRecipientAddress = ActionLambdas(15)

        @JvmField
        val isMenuItemSixteen = ActionLambdas(16)
        @JvmField
        val isMenuItemSeventeen = ActionLambdas(17)
        @JvmField
        val isMenuItemEighteen = ActionLambdas(18)
        @JvmField
        val isMenuItemNineteen = ActionLambdas(19)

        @JvmField
        val isMenuItemTwenty = ActionLambdas(20)

        @JvmField
        val resetStateTwentyOne = ActionLambdas(21)
        @JvmField
        val markPromptShown = ActionLambdas(22)
        @JvmField
        val composeItemPair = ActionLambdas(23)

        @JvmField
        val mapResultNotEmpty = ActionLambdas(24)
        @JvmField
        val queryLongEnough = ActionLambdas(25)
        @JvmField
        val querySearchable = ActionLambdas(26)

        @JvmField
        val showSearchOnly = ActionLambdas(27)

        @JvmField
        val keepResumed = ActionLambdas(28)
    }
}
