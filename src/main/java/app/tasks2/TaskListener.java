/*
 * One callback object serves several interfaces: target holds the captured value that each method
 * casts to its own type, and kind picks a branch in execute and B. The task-listener method only
 * releases a CountDownLatch, which TaskAwaiter relies on. The other methods compare values against
 * target, write to or delete from Realm, bridge shared-preference changes into an observable,
 * handle committed keyboard content, or consume purchases. A target of the wrong type for the
 * method called fails with ClassCastException.
 */
package app.tasks2;

import V2.A_2;
import V2.D_2;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.avatar.BillingManagerImpl;
import app.avatar.DispatchLambda;
import app.bridge.JsonAdapter;

import com.android.billingclient.api.Purchase;
import com.belmerel.emoji.sms.common.widget.HVEditText;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import model.Conversation;
import model.StickerEntity;
import prefs.PreferenceChangeEmitter;
import prefs.PreferenceListenerCancellable;
import app.prefs.Preferences;

/** Shared listener and callback whose behaviour is selected by {@code kind}. */
public final class TaskListener implements h5.a_2, h5.g_2, V2.t_2, InputConnectionCompat.OnCommitContentListener, Realm.Transaction, ObservableOnSubscribe, Predicate {
    /**
     * Read only by execute and B; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object t) {
        return t.equals(this.target);
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 5 passes the captured Conversation to realm.Z; every other kind treats target
            // as a StickerEntity.
            case 5:
                Conversation conversationEntity = (Conversation) obj;
                com.google.gson.internal.p_2.i(conversationEntity, "$conversation");
                realm.Z(conversationEntity);
                return;
            default:
                StickerEntity storedEntity = (StickerEntity) obj;
                // A null entity is allowed and leaves the transaction without changes.
                if (storedEntity != null) {
                    storedEntity.deleteFromRealm();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object i(h5.h_2 task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public final h5.o_2 B(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            // Kind 1 wraps the captured O6.g_2 with e6.b_2.y and does not use the response; every
            // other kind expects an HttpURLConnection target and a token result.
            case 1:
                O6.g_2 result = (O6.g_2) captured;
                O6.e_2 response = (O6.e_2) obj;
                // touches the class so its static state is initialized
                int[] initTrigger = O6.h_2.j;
                return e6.b_2.y(result);
            default:
                HttpURLConnection httpURLConnection = (HttpURLConnection) captured;
                H6.a_2 tokenResult = (H6.a_2) obj;
                // touches the class so its static state is initialized
                int[] clientInitTrigger = O6.m_2.p;
                // The header value is the token's a field; the continuation then gets
                // e6.b_2.y(null).
                httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.a);
                return e6.b_2.y(null);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        Preferences preferences = (Preferences) this.target;
        com.google.gson.internal.p_2.i(preferences, "this$0");
        com.google.gson.internal.p_2.i(observableEmitter, "emitter");
        PreferenceChangeEmitter listener = new PreferenceChangeEmitter(observableEmitter);
        // The cancellable is attached before registration, so it is in place by the time any
        // change arrives.
        observableEmitter.setCancellable(new PreferenceListenerCancellable(preferences, listener));
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContent, int flags, Bundle opts) {
        HVEditText editText = (HVEditText) this.target;
        int initFlag = HVEditText.initFlag;
        com.google.gson.internal.p_2.i(editText, "this$0");
        com.google.gson.internal.p_2.i(inputContent, "inputContentInfo");
        // Bit 1 of flags is InputConnectionCompat's read-URI-permission grant flag.
        boolean z = (flags & 1) != 0;
        boolean z2 = true;
        // Example: flags 1 on API 26 returns p_2.S's result, with null counting as false; flags 0,
        // or an API below 25, returns true without running DispatchLambda.
        if (Build.VERSION.SDK_INT >= 25 && z) {
            Boolean bool = (Boolean) com.google.gson.internal.p_2.S(Boolean.TRUE, new DispatchLambda(1, inputContent, editText));
            z2 = bool != null ? bool.booleanValue() : false;
        }
        return z2;
    }

    @Override
    public final void t(V2.i_2 billingResult, List list) {
        BillingManagerImpl billingManagerImpl = (BillingManagerImpl) this.target;
        com.google.gson.internal.p_2.i(billingManagerImpl, "this$0");
        com.google.gson.internal.p_2.i(billingResult, "<anonymous parameter 0>");
        com.google.gson.internal.p_2.i(list, "purchases");
        // Purchases are consumed one at a time in list order; billingResult itself is not
        // examined.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String token = ((Purchase) it.next()).b();
            // A missing token throws, so later purchases in the same list are left unconsumed.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            s.e_2 consumeRequest = new s.e_2();
            consumeRequest.e = token;
            JsonAdapter response = new JsonAdapter(27);
            V2.d_2 billingClient = billingManagerImpl.billingClient;
            // When a() is false, no consume is attempted and response.c receives V2.F_2.j together
            // with the token.
            if (billingClient.a()) {
                if (billingClient.g(new A_2(billingClient, consumeRequest, response, 0), 30000L, new android.support.v4.media.f_2(billingClient, response, consumeRequest, 11, 0), billingClient.c()) == null) {
                    // A null return from g is handled by taking e()'s result, logging it through h
                    // and passing it with the token to response.c.
                    V2.i_2 result = billingClient.e();
                    billingClient.h(D_2.a(25, 4, result));
                    response.c(result, consumeRequest.e);
                }
            } else {
                V2.i_2 notReadyResult = V2.F_2.j;
                billingClient.h(D_2.a(2, 4, notReadyResult));
                response.c(notReadyResult, consumeRequest.e);
            }
        }
    }
}
