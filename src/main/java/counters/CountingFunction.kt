package counters

import kotlin.jvm.internal.B_2
import model.Contact

/**
 * The chips that a tap on a favourite contact gives the new conversation: the contact's default
 * number (or first) with its lookup key; none when it has no number. The last chips stay in ref.
 */
class CountingFunction(private val kind: Int, private val ref: B_2<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val contact = (value as Pair<*, *>).first as Contact
        val chips = HashMap<String, String?>()
        (contact.defaultNumber() ?: contact.numbers.firstOrNull())?.let { chips[it.address] = contact.lookupKey }
        ref.b = chips
        return chips
    }
}
