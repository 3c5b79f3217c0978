/*
 * Builds the back stack for the card list: home on the DISCOVER tab unless skipHome is set, then
 * the card list screen. The Uri arguments and the bundle are not read.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.CardsActivity as CardListNavigator
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab

internal object CardListDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.DISCOVER))
        }
        // Added last, so it is the visible screen.
        taskStackBuilder.addNextIntent(CardListNavigator.createIntent(context))
        return taskStackBuilder
    }
}
