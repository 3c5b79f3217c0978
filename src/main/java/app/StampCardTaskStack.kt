/*
 * Builds a stack of up to five screens for a stamp card, fed by the cardId, programId and
 * receiptId extras. It holds the main screen on the DISCOVER tab unless skipDiscover is true, then
 * StampCardsActivity, the intent from ICUCompat.mayLaunchUrl.onNavigationEvent,
 * StampCardDetailsActivity, and the intent from
 * TextDirectionHeuristicsCompat.AnyStrong.ICustomTabsCallback on top. The three ids are read once
 * and shared by the later intents.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.ICUCompat
import o.TextDirectionHeuristicsCompat
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity

internal object StampCardTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            // Read without a default, so each id is null when its extra is missing, and that null
            // is passed on unchanged to every intent below.
            val cardId = extras.getString("cardId")
            val programId = extras.getString("programId")
            val receiptId = extras.getString("receiptId")
            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.DISCOVER
                    )
                )
            }
            addNextIntent(StampCardsActivity.newIntent(context))
            addNextIntent(ICUCompat.mayLaunchUrl.onNavigationEvent(context, cardId, programId))
            addNextIntent(
                StampCardDetailsActivity.newIntent(
                    context,
                    cardId = cardId,
                    programId = programId,
                    isFromQr = true
                )
            )
            addNextIntent(
                TextDirectionHeuristicsCompat.AnyStrong.ICustomTabsCallback(
                    context = context,
                    cardId = cardId,
                    orderNumberChange = false,
                    programId = programId,
                    receiptId = receiptId
                )
            )
        }
}
