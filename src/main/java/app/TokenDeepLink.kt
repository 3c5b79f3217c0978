/*
 * Builds the back stack for a token deep link. It places the home screen on its discover tab for a
 * logged-out user, then the token screen, which carries the bundle's token under the extra key
 * "token".
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeTab
import o.MainActivity as HomeScreen

internal object TokenDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder =
        buildTaskStack(context, firstUri, secondUri, bundle, userIsLoggedIn)

    fun buildTaskStack(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder {
        return TaskStackBuilder.create(context)
            .apply {
                if (!userIsLoggedIn) {
                    addNextIntent(HomeScreen.newIntent(context, HomeTab.DISCOVER))
                }

                addNextIntent(
                    Intent(context, o.UserTokenActivity::class.java)
                        .putExtra("token", bundle.getString("token", ""))
                )
            }
    }
}
