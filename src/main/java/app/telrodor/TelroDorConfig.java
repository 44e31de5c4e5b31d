package app.telrodor;

import io.reactivex.Flowable;
import io.realm.X_2;
import io.realm.e_2;
import io.realm.i0_2;

/** Makes Rx streams of the store's live results and objects; the store's settings hold one (TelroDorFactory). */
public interface TelroDorConfig {
    /** The results, then the results again after each change, on realm's thread. */
    Flowable from(e_2 realm, i0_2 results);

    /** The object, then the object again after each change to it, on realm's thread. */
    Flowable from(e_2 realm, X_2 object);
}
