/*
 * Runs ContactRepository.syncMessages over the phone's message and contact providers and reads the
 * result straight from the store, through one Realm instance that setUp opens and tearDown closes.
 * The first test checks what one sync builds: conversations with their recipients, matched
 * contacts, last messages, and the Family contact group. The second inserts a new SMS between two
 * syncs. It checks that the message is taken in and that a flag set only in the store survives.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;

import app.contacts.ContactsSource;
import app.data.AndroidContactProvider;
import app.mapper.AttachmentMapper;
import app.mapper.ContactMapper;
import app.mapper.MessageMapper;
import app.sms.query.ContactRecordMapper;
import app.sms.query.ContactRowMapper;
import app.sms.query.ConversationCursorMapper;
import app.util3.PhoneNumberMatcher;
import billing.PurchaseManager;
import io.realm.F_2;
import io.realm.P_2;
import io.realm.Realm;
import io.realm.e_2;
import model.ContactGroup;
import model.Conversation;
import model.Recipient;
import phoneproviders.PhoneProviders;
import store.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageSyncTest {
    private Context context;
    private ContactRepository sync;
    private Realm realm;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PhoneProviders.register();
        F_2.Y(context);
        P_2 builder = new P_2(e_2.t);
        // A new file per test means the counts asserted below see only this test's syncs.
        builder.name = "sync-" + System.nanoTime() + ".realm";
        // As HVApplication configures the store
        builder.c = 15L;
        builder.m = true;
        F_2.a0(builder.a());
        // Every collaborator is built on the test's application context, so the sync reads the
        // same providers that the second test inserts into.
        sync = new ContactRepository(context.getContentResolver(), new domain.ConversationRepository() {
        }, new ConversationCursorMapper(context), new MessageMapper(context), new AttachmentMapper(context),
                new AndroidContactProvider(context), new ContactMapper(new ContactsSource(context)),
                new ContactRecordMapper(context), new ContactRowMapper(context), new PurchaseManager(),
                new PhoneNumberMatcher(context), new PrefStore(context.getSharedPreferences("prefs", 0)));
        // Opened after the store is configured; every query in the tests runs on this instance.
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * findFirst gives null when no conversation has the id, so the tests dereference it only for
     * ids the sync created.
     */
    private Conversation conversation(long id) {
        return realm.where(Conversation.class).equalTo("id", id).findFirst();
    }

    @Test
    public void syncGivesConversationsWithTheirRecipientsAndLastMessage() {
        sync.syncMessages();

        // Four threads, the same ones the inbox lists: Alice 1, Bob 2, the code 3 and the group 4.
        assertEquals(4, realm.where(Conversation.class).findAll().size());
        Conversation alice = conversation(1);
        assertEquals(1, alice.getRecipients().size());
        // The one recipient carries the address, and its linked contact holds two numbers.
        Recipient recipient = alice.getRecipients().get(0);
        assertEquals("+16505550100", recipient.getAddress());
        assertEquals("Alice Martin", recipient.getContact().getName());
        assertEquals(2, recipient.getContact().getNumbers().size());
        assertEquals("Great, the usual place 😀", alice.getLastMessage().getBody());
        // Thread 1 holds three messages. The last of them kept its emoji, so bodies keep non-ASCII
        // text.
        assertEquals(3, realm.where(model.Message.class).equalTo("threadId", 1L).findAll().size());

        Conversation group = conversation(4);
        // The group has two recipients. Its last message comes from MMS, with its body and its
        // millisecond date kept exactly.
        assertEquals(2, group.getRecipients().size());
        assertEquals("Carol Diaz", group.getRecipients().get(1).getContact().getName());
        assertEquals("mms", group.getLastMessage().getType());
        assertEquals("Count me in", group.getLastMessage().getBody());
        assertEquals(1718300600000L, group.getLastMessage().getDate());

        // A sender with no matching contact is kept with a null contact.
        assertNull(conversation(3).getRecipients().get(0).getContact());
        ContactGroup family = realm.where(ContactGroup.class).equalTo("title", "Family").findFirst();
        assertEquals(2, family.getContacts().size());
    }

    @Test
    public void resyncTakesNewMessagesAndKeepsTheAppsOwnState() {
        sync.syncMessages();
        // Realm allows writes only inside a transaction. The archived flag exists only in the
        // store, so the resync must not reset it.
        realm.executeTransaction(store -> conversation(2).setArchived(true));
        ContentValues values = new ContentValues();
        // A sent SMS to Bob's address. The assert below that it becomes his last message shows it
        // sorts after his earlier ones.
        values.put(Telephony.Sms.ADDRESS, "+16505550111");
        values.put(Telephony.Sms.BODY, "Got it, thanks");
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
        values.put(Telephony.Sms.DATE, 1718100900000L);
        context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);

        sync.syncMessages();
        // The sync committed its writes after this instance was opened, so refresh is needed
        // before reading them.
        realm.refresh();

        Conversation bob = conversation(2);
        assertTrue(bob.getArchived());
        assertEquals("Got it, thanks", bob.getLastMessage().getBody());
        // Nine in total: the inserted message is the only addition, and nothing from the first
        // sync was copied twice.
        assertEquals(9, realm.where(model.Message.class).findAll().size());
    }
}
