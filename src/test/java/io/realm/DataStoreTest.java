/*
 * Checks Realm storage of the conversation model graph under Robolectric, in a new database file
 * for each test. Each test opens a uniquely named database through the configuration built in open
 * and closes it afterwards, so no rows carry over between tests. The helper builds a Conversation
 * with a Recipient, a Contact, a PhoneNumber and a last Message, all keyed from the same id. The
 * tests write these, then query them, listen for changes, fail a write and copy a conversation
 * back out.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Contact;
import model.Conversation;
import model.Message;
import model.PhoneNumber;
import model.Recipient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    private F_2 realm;

    @Before
    public void open() {
        F_2.Y(RuntimeEnvironment.getApplication());
        P_2 builder = new P_2(e_2.t);
        // System.nanoTime in the name gives every test its own file, so earlier data never shows
        // up.
        builder.name = "test-" + System.nanoTime() + ".realm";
        builder.c = 15L;
        builder.m = true;
        F_2.a0(builder.a());
        realm = F_2.W();
    }

    @After
    public void close() {
        realm.close();
    }

    /**
     * Ids derive from the argument: the message id is id * 10, so conversation 2 gets message 20,
     * and the contact key is the address followed by -key.
     */
    private static Conversation conversation(long id, boolean archived, long date, String address) {
        Contact contact = new Contact(address + "-key", new V_2<>(new PhoneNumber(id, "", address, "mobile", true)), "Name " + id, null, false, 0);
        Message last = new Message();
        last.setId(id * 10);
        last.setThreadId(id);
        last.setDate(date);
        last.setBody("hello " + id);
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setArchived(archived);
        conversation.setRecipients(new V_2<>(new Recipient(id, address, contact, 0)));
        conversation.setLastMessage(last);
        return conversation;
    }

    @Test
    public void copiedConversationsAreQueriedSortedAndListenersHearChanges() {
        // Conversation 2 is archived; the last-message dates are 100, 300 and 200.
        realm.V(r -> r.T(Arrays.asList(conversation(1, false, 100, "111"), conversation(2, true, 300, "222"), conversation(3, false, 200, "333"))));

        RealmQuery<Conversation> query = realm.b0(Conversation.class);
        query.g("archived", false);
        query.v("lastMessage.date", 2);
        i0_2<Conversation> inbox = query.j();
        // Two rows: conversation 2, the archived one, is absent, and 3 comes first because its
        // date 200 is later than 100.
        assertEquals(2, inbox.size());
        assertEquals(3L, inbox.get(0).getId());
        // The address is reached through recipient, contact and phone number, so the linked
        // objects were stored with the conversation.
        assertEquals("333", inbox.get(0).getRecipients().get(0).getContact().getNumbers().get(0).getAddress());
        assertEquals("hello 1", inbox.get(1).getLastMessage().getBody());

        List<Object> heard = new ArrayList<>();
        inbox.addChangeListener(heard::add);
        realm.V(r -> r.b0(Conversation.class).h("id", 1L).l().getLastMessage().setDate(500));
        // Change notifications come through the looper, not during the write, so nothing has been
        // heard yet.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        // Conversation 1 now has date 500, the latest, so it moves to the front of the live
        // results.
        assertEquals(1L, inbox.get(0).getId());
    }

    @Test
    public void updatesByKeyRollBackOnFailureAndCopyOutWithLinks() {
        realm.V(r -> r.T(Arrays.asList(conversation(1, false, 100, "111"))));
        // Conversation 1 comes back archived and 2 is added; two Recipient rows show recipient 1
        // was updated, not stored twice.
        realm.V(r -> r.insertOrUpdate(Arrays.asList(conversation(1, true, 100, "111"), conversation(2, false, 200, "222"))));
        assertEquals(2, realm.b0(Conversation.class).j().size());
        assertEquals(2, realm.b0(Recipient.class).j().size());
        assertTrue(realm.b0(Conversation.class).h("id", 1L).l().getArchived());

        try {
            realm.V(r -> {
                // The block acts on every conversation before the duplicate insert fails; a count
                // still of 2 afterwards shows nothing in the block was kept.
                r.b0(Conversation.class).j().g();
                r.insert(conversation(5, false, 1, "555"));
                r.insert(conversation(5, false, 1, "555"));
            });
        } catch (RuntimeException expected) {
            // the second insert of the same key fails and the whole transaction is cancelled
        }
        assertEquals(2, realm.b0(Conversation.class).j().size());

        // The copy is not managed, yet its linked objects and date are still readable on it.
        Conversation copy = realm.P(realm.b0(Conversation.class).h("id", 2L).l());
        assertFalse(copy.isManaged());
        // Links are followed into the copy, so recipients, contact and numbers come along.
        assertEquals("222", copy.getRecipients().get(0).getContact().getNumbers().get(0).getAddress());
        assertEquals(200L, copy.getLastMessage().getDate());
    }
}
