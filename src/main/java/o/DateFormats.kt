@file:JvmName("DateFormats")

package o

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A picked date in the given pattern, or null where none was picked. */
fun formatDate(date: Calendar?, pattern: String): String? =
    date?.let { SimpleDateFormat(pattern, Locale.US).format(it.time) }
