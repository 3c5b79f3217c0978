package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder

internal object WebViewDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.YOUR_GOODIE))
        taskStackBuilder.addNextIntent(WebViewNavigator.createIntent(context, uri.toString()))
        return taskStackBuilder
    }
}
