/*
 * Builds the back stack for the discover feed. HomeActivity is on the DISCOVER tab unless skipHome
 * is set, then a second HomeActivity intent built without a tab argument. The Uri arguments and
 * the bundle are not read.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeActivity as MainNavigator
import o.HomeActivity as DiscoverFeedNavigator
import o.HomeTab as MainTab

internal object DiscoverFeedDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.DISCOVER))
        }
        // DiscoverFeedNavigator is the same HomeActivity under another import alias. Without
        // skipHome, the stack holds two HomeActivity intents.
        taskStackBuilder.addNextIntent(DiscoverFeedNavigator.createIntent(context))
        return taskStackBuilder
    }
}
