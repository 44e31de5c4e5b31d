/*
 * Maps any incoming event to Unit, so click streams carry no payload; b is its one shared
 * instance.
 */
package U6;

import io.reactivex.functions.Function;

import kotlin.Unit;

/** The shrunk mapper that turns a view's click event into Unit. */
public final class c_2 implements Function<Object, Unit> {
    public static final c_2 b = new c_2();

    private c_2() {
    }

    @Override
    public Unit apply(Object event) {
        return Unit.INSTANCE;
    }
}
