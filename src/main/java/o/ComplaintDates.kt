package o

import common.DateFormatter

/** A complaint's date as its lists show it (the legacy claim rows format it with DateFormatter.format). */
fun String.onActivityResized(): String = DateFormatter.format(this)
