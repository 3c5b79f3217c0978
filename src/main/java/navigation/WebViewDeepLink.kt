/*
 * Opens the incoming link in the in-app web page screen, with home on the YOUR_GOODIE tab beneath
 * it. skipHome is not read, so home is always added.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab
import o.WebPageActivity

internal object WebViewDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.YOUR_GOODIE))
        // The page address is the full incoming uri converted to a string.
        taskStackBuilder.addNextIntent(WebPageActivity.Companion.build(context, uri.toString()))
        return taskStackBuilder
    }
}
