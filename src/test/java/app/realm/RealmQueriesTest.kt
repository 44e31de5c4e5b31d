/*
 * Checks anyOf on a Message query. Given a long array of ids, it finds exactly the stored messages
 * with those ids, and an empty array finds none rather than all of them.
 */
package app.realm

import io.realm.F_2
import io.realm.P_2
import io.realm.e_2
import model.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmQueriesTest {

    @Test
    fun anyOfKeepsTheListedIdsAndAnEmptyListKeepsNone() {
        F_2.Y(RuntimeEnvironment.getApplication())
        val builder = P_2(e_2.t)
        // The nanoTime suffix gives each run its own name, so messages stored by an earlier run
        // can't show up in the results.
        builder.name = "anyof-${System.nanoTime()}.realm"
        builder.c = 15L
        builder.m = true
        F_2.a0(builder.a())
        val realm = F_2.W()
        try {
            realm.V { r -> r.T(listOf(1L, 2L, 3L).map { Message().apply { id = it } }) }

            val found = realm.b0(Message::class.java).anyOf("id", longArrayOf(3L, 1L)).findAll()
            // Ids 3 and 1 are asked for out of order; comparing as sets ignores the order of the
            // results.
            assertEquals(setOf(1L, 3L), found.map { it.id }.toSet())
            assertEquals(0, realm.b0(Message::class.java).anyOf("id", longArrayOf()).findAll().size)
        } finally {
            realm.close()
        }
    }
}
