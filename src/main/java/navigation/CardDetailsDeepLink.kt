/*
 * Builds a three-level back stack for a single card: home on the YOUR_GOODIE tab, the card list,
 * then the detail screen for the bundle's "cardId". With skipHome set, only the detail screen is
 * added, so Back leaves it directly.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.CardDetailActivity as CardDetailsNavigator
import o.CardsActivity as CardListNavigator
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab

internal object CardDetailsDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.YOUR_GOODIE))
            // The card list is added only with home, so the two parents are always added or
            // skipped together.
            taskStackBuilder.addNextIntent(CardListNavigator.createIntent(context))
        }
        val cardId = bundle.getString("cardId")
        // A missing "cardId" becomes an empty string rather than null.
        taskStackBuilder.addNextIntent(CardDetailsNavigator.factory.createIntent(context, cardId ?: ""))
        return taskStackBuilder
    }
}
