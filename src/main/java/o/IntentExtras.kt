package o

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts the given key and value pairs into the intent's extras.
 */
fun Intent.fillExtras(vararg extras: kotlin.Pair<String, Any?>): Intent = putExtras(bundleOf(*extras))
