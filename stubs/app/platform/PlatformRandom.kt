// Stand-in: the bundled Kotlin runtime's random generator over a java.util.Random that a
// subclass supplies; the bits hand on to Kotlin's own wrapper of a java.util.Random.
package app.platform

import kotlin.random.Random
import kotlin.random.asKotlinRandom

abstract class PlatformRandom : Random() {
    abstract fun getRandom(): java.util.Random

    /**
     * Only nextBits is overridden; the Kotlin runtime's AbstractPlatformRandom also passes
     * nextInt, nextLong and the rest straight to getRandom().
     */
    override fun nextBits(bitCount: Int): Int = getRandom().asKotlinRandom().nextBits(bitCount)
}
