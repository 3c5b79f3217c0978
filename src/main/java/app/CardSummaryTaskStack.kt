/*
 * Builds a back stack that ends on CardSummaryActivity, with LoyaltyCardsActivity below it and,
 * unless skipDiscover is true, the main screen on the YOUR_GOODIE tab at the bottom.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5

internal object CardSummaryTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.YOUR_GOODIE
                    )
                )
            }
            // Added before the summary so that Back from the summary lands on the card list.
            addNextIntent(
                LoyaltyCardsActivity.newIntent(context)
            )
            addNextIntent(
                CardSummaryActivity
                    .newIntent(context)
            )
        }
}
