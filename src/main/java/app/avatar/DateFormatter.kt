/*
 * Chooses how much of a date to show by comparing it with the current calendar. It builds patterns
 * from locale skeletons plus a time part.
 */
package app.avatar

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates of messages as the screens show them, in the phone's locale and 12/24-hour setting. */
class DateFormatter(val context: Context) {
    private fun timePattern(): String = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"

    private fun formatted(skeleton: String, date: Long): String {
        val locale = Locale.getDefault()
        // getBestDateTimePattern orders the skeleton's fields for the locale. In en-US, "MMMd"
        // becomes "MMM d", so the full pattern is "MMM d, h:mm a" or "MMM d, HH:mm".
        val datePart = DateFormat.getBestDateTimePattern(locale, skeleton)
        return SimpleDateFormat("$datePart, ${timePattern()}", locale).format(date)
    }

    /** A scheduled message's day and time, e.g. "Mar 5, 2:30 PM". */
    fun formatTimestamp(date: Long): String = formatted("MMMd", date)

    /** A message's time: only the time today, with the day this year, with the year before. */
    fun format(date: Long): String {
        val then = Calendar.getInstance().apply { timeInMillis = date }
        val now = Calendar.getInstance()
        return when {
            // The year is checked first, so a message from the previous year shows its year even
            // if it is only hours old. Only then is the day of the year compared.
            then.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> formatted("yMMMd", date)
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) -> formatted("MMMd", date)
            else -> SimpleDateFormat(timePattern(), Locale.getDefault()).format(date)
        }
    }
}
