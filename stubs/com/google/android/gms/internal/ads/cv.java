// Stand-in for the ads SDK's shrunk banner view state: e whether it is shown, d and b pause and
// resume it, and u schedules the next refresh at the time that V's clock gives.
package com.google.android.gms.internal.ads;

public class cv {
    public boolean shown;
    public boolean paused;
    public final Scheduler u = new Scheduler();
    public final Clock V = new Clock();

    public boolean e() {
        return shown;
    }

    public void d() {
        paused = true;
    }

    public void b() {
        paused = false;
    }

    public static final class Scheduler {
        public long scheduledAt = -1;

        public void m1(long time) {
            scheduledAt = time;
        }
    }

    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
