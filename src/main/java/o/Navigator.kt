package o

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Intents of the app's screens: a screen's class with its arguments as extras. */
object Navigator {
    fun createIntent(context: Context, screen: Class<*>, arguments: Bundle): Intent =
        Intent(context, screen).putExtras(arguments)
}
