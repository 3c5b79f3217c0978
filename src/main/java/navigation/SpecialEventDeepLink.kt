/*
 * Builds the back stack for a special event. Home on the DISCOVER tab comes first unless skipHome
 * is set, then the details screen for the bundle's "specialEventId".
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import android.content.Intent
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab

internal object SpecialEventDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.DISCOVER))
        }
        // The default gives an empty id when the key is missing or maps to null, so createIntent
        // never receives null.
        val specialEventId = bundle.getString("specialEventId", "")
        taskStackBuilder.addNextIntent(o.SpecialEventDetailsActivity.createIntent(context, specialEventId))
        return taskStackBuilder
    }
}
