// Stand-in: the view-event library's mapping of any event to Unit, under the name that the merged
// lambdas use.
package rxfunctions;

import io.reactivex.functions.Function;
import kotlin.Unit;

public final class VoidToUnit implements Function<Object, Unit> {
    public static final VoidToUnit INSTANCE = new VoidToUnit();

    private VoidToUnit() {
    }

    @Override
    public Unit apply(Object event) {
        return Unit.INSTANCE;
    }
}
