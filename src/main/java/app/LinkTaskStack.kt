/*
 * Builds a two-screen stack: the main screen on the YOUR_GOODIE tab, then WebPageActivity for the
 * deep link itself, so Back from the page returns to the main screen.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.HomeTab as MainTab
import o.MainActivity
import o.WebPageActivity

internal object LinkTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean): TaskStackBuilder {
        return TaskStackBuilder.create(context).apply {
            addNextIntent(
                MainActivity.newIntent(
                    context,
                    MainTab.YOUR_GOODIE
                )
            )
            // Hands the whole deep-link URI to the page builder in its string form.
            addNextIntent(WebPageActivity.Companion.build(context, deepLink.toString()))
        }
    }
}
