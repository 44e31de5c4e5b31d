/*
 * Before each test, opens a uniquely named store holding two messages: id 1 on thread 7 and id 2
 * on thread 8. The store is closed after the test. It checks that a query's results, subscribed as
 * a Flowable, are emitted once on subscription and again after each write that changes them, and
 * that emission stops after dispose. It also checks that a single Message is emitted again after
 * its body changes. Emissions are counted only after idling the main looper.
 */
package app.telrodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.F_2;
import io.realm.P_2;
import io.realm.e_2;
import io.realm.RealmResults;
import model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's Rx streams (TelroDorFactory): a query's results and one object, again after each change. */
@RunWith(RobolectricTestRunner.class)
public class RealmStreamTest {
    /**
     * Set in open() and closed in close(), so every test starts from a fresh store with the same
     * two messages.
     */
    private F_2 realm;

    @Before
    public void open() {
        F_2.Y(RuntimeEnvironment.getApplication());
        P_2 builder = new P_2(e_2.t);
        builder.name = "stream-" + System.nanoTime() + ".realm";
        builder.c = 15L;
        builder.m = true;
        F_2.a0(builder.a());
        realm = F_2.W();
        realm.V(r -> r.T(Arrays.asList(message(1, 7, "hi"), message(2, 8, "yo"))));
    }

    @After
    public void close() {
        realm.close();
    }

    /**
     * Builds a Message with the given id, thread and body for the writes in open() and the tests.
     */
    private static Message message(long id, long threadId, String body) {
        Message message = new Message();
        message.setId(id);
        message.setThreadId(threadId);
        message.setBody(body);
        return message;
    }

    @Test
    public void resultsAreEmittedAgainAfterAChangeUntilDisposed() {
        TestSubscriber<RealmResults<Message>> results = realm.b0(Message.class).h("threadId", 7L).j().asFlowable().test();
        shadowOf(Looper.getMainLooper()).idle();
        results.assertValueCount(1);
        // Only message 1 is on thread 7 at first, so the first emission holds one result.
        assertEquals(1, results.values().get(0).size());

        realm.V(r -> r.T(Arrays.asList(message(3, 7, "again"))));
        shadowOf(Looper.getMainLooper()).idle();
        // Message 3 joins thread 7, so a second emission follows and holds two results.
        results.assertValueCount(2);
        assertEquals(2, results.values().get(1).size());

        results.dispose();
        realm.V(r -> r.T(Arrays.asList(message(4, 7, "unheard"))));
        shadowOf(Looper.getMainLooper()).idle();
        // After dispose, adding message 4 to thread 7 brings no third value.
        results.assertValueCount(2);
    }

    @Test
    public void anObjectIsEmittedAgainAfterItChanges() {
        Message stored = realm.b0(Message.class).h("id", 2L).l();
        TestSubscriber<Message> object = stored.<Message>asFlowable().test();
        shadowOf(Looper.getMainLooper()).idle();
        object.assertValueCount(1);

        realm.V(r -> r.b0(Message.class).h("id", 2L).l().setBody("changed"));
        shadowOf(Looper.getMainLooper()).idle();
        object.assertValueCount(2);
        // The second emission carries the new body, so the object is emitted again in its changed
        // state.
        assertEquals("changed", object.values().get(1).getBody());
    }
}
