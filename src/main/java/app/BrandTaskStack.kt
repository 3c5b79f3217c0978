/*
 * Builds the back stack for opening a brand screen. It holds the main screen on the DISCOVER tab,
 * unless skipDiscover is true, and then BrandActivity for the brandId extra. TaskStackBuilder
 * keeps intents in the order added, so the brand screen sits on top and Back returns to the main
 * screen.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.HomeTab as MainTab
import o.MainActivity

internal object BrandTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.DISCOVER
                    )
                )
            }
            addNextIntent(
                BrandActivity
                    .newIntent(
                        context,
                        extras.getString("brandId", ""),
                        false
                    )
            )
        }
}
