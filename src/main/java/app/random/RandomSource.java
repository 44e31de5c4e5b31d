/*
 * Supplies the calling thread's ThreadLocalRandom as the platform Random. That generator belongs
 * to the thread that fetched it, so callers should call getRandom on each use rather than share
 * the result across threads.
 */
package app.random;

import app.platform.PlatformRandom;

import com.google.gson.internal.p_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public final class RandomSource extends PlatformRandom {
    @Override
    @NotNull
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        p_2.h(random, "current(...)");
        return random;
    }
}
