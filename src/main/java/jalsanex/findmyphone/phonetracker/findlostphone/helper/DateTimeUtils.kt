package jalsanex.findmyphone.phonetracker.findlostphone.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting. */
object DateTimeUtils {
    /** [date] in the [SimpleDateFormat] pattern [format]. */
    fun getDate(format: String, date: Date): String = SimpleDateFormat(format, Locale.getDefault()).format(date)
}
