/*
 * Handles a URL deep link whose target is the bundle's "url" entry. A logged-in user has the URL
 * opened at once through the app's URL helper, and the returned builder holds no intents. A
 * logged-out user instead gets the home screen on its profile tab, given the URL.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.AppUtils
import o.HomeActivity
import o.HomeTab

internal object UrlDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder =
        buildTaskStack(context, firstUri, secondUri, bundle, userIsLoggedIn)

    fun buildTaskStack(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder {
        return TaskStackBuilder.create(context)
            .apply {
                // A missing or empty url skips both branches, so the builder comes back empty.
                bundle.getString("url")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { url ->
                        if (userIsLoggedIn) {
                            // Opened as a side effect while the stack is built; nothing is added
                            // to the builder here.
                            AppUtils.openUrl(context, Uri.parse(url), null)
                        } else {
                            addNextIntent(
                                HomeActivity.Companion.createIntent(context, HomeTab.PROFILE, url)
                            )
                        }
                    }
            }
    }
}
