/*
 * Builds a back stack that ends on ShoppingMallActivity for the shoppingMallId extra, opened on a
 * tab chosen from the tab extra. The main screen on the DISCOVER tab sits below it unless
 * skipDiscover is true.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.HomeTab as MainTab
import o.MainActivity
import o.ShoppingMallActivity
import o.ShoppingMallTab

internal object TabTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            // Picks the first ShoppingMallTab whose name equals the extra, ignoring case. A
            // missing or unmatched value falls back to the first declared constant.
            val tab = ShoppingMallTab.values().firstOrNull { it.name.equals(extras.getString("tab").orEmpty(), true) } ?: ShoppingMallTab.values()[0]
            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.DISCOVER
                    )
                )
            }
            addNextIntent(
                ShoppingMallActivity.createIntentForTab(
                    context,
                    extras.getString("shoppingMallId", ""),
                    tab
                )
            )
        }
}
