package app.telrodor;

import io.reactivex.Flowable;
import io.realm.e_2;
import io.realm.i0_2;

/** Makes Rx streams of the store's live results; the store's settings hold one (TelroDorFactory). */
public interface TelroDorConfig {
    /** The results, then the results again after each change, on realm's thread. */
    Flowable from(e_2 realm, i0_2 results);
}
