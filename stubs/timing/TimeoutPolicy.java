// Stand-in for a policy of timeouts counted in the given unit.
package timing;

import java.util.concurrent.TimeUnit;

public final class TimeoutPolicy {
    public final TimeUnit unit;

    public TimeoutPolicy(TimeUnit unit) {
        this.unit = unit;
    }
}
