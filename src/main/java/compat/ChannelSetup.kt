/*
 * A hook that callers invoke before building a channel; it does nothing and returns at once.
 */
package compat

/**
 * The step before a notification channel is made: the channel classes exist from API 26, which
 * the caller has checked, so nothing is left to load.
 */
object ChannelSetup {
    @JvmStatic
    fun prepare() {
    }
}
