/*
 * A single-method contract that reports user actions as named event strings.
 */
package managers

/**
 * Where the app reports what the user does.
 */
interface AnalyticsManager {
    fun track(event: String)
}
