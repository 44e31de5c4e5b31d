/*
 * Builds ContactFilter over PhoneNumberFilter and checks matchesContact on a contact with two
 * numbers and on one with none.
 */
package app.filter

import app.util3.PhoneNumberMatcher
import io.realm.V_2
import model.Contact
import model.PhoneNumber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contacts search: a contact matches by its name, else by one of its numbers. */
@RunWith(RobolectricTestRunner::class)
class ContactFilterTest {
    private val filter = ContactFilter(PhoneNumberFilter(PhoneNumberMatcher(RuntimeEnvironment.getApplication())))

    private fun contact(name: String, vararg addresses: String) =
        Contact(name = name, numbers = V_2<PhoneNumber>().apply { addresses.forEach { add(PhoneNumber(address = it)) } })

    @Test
    fun matchesByNameThenByNumber() {
        val ann = contact("Ann Lee", "(555) 123-4567", "+1 555 987 6543")
        assertTrue(filter.matchesContact(ann, "lee"))
        // A later number matches after the first does not; separators in the stored number are ignored.
        assertTrue(filter.matchesContact(ann, "9876"))
        // As digits the numbers are 5551234567 and 15559876543. 9876 appears in the second, but
        // 4444 appears in neither.
        assertFalse(filter.matchesContact(ann, "4444"))
        // A query that is not dialable only matches names.
        assertFalse(filter.matchesContact(ann, "555-123"))
        // Bob has no numbers, and his name lacks 555, so nothing matches.
        assertFalse(filter.matchesContact(contact("Bob"), "555"))
    }
}
