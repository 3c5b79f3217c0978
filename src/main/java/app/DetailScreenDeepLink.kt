/*
 * Builds the back stack for the deep link to the detail screen. It places the home screen on its
 * discover tab for a logged-out user, then the paged screen with its no-argument intent, then the
 * detail screen on top. Back from the detail screen therefore returns to the paged screen first.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.CashbackTabActivity as PagedScreen
import o.HomeTab
import o.MainActivity as HomeScreen
import app.OnboardingContactActivity as DetailScreen

internal object DetailScreenDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder =
        buildTaskStack(context, firstUri, secondUri, bundle, userIsLoggedIn)

    fun buildTaskStack(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder {
        return TaskStackBuilder.create(context)
            .apply {
                // A logged-in user gets no home screen underneath, so the stack begins at the
                // paged screen.
                if (!userIsLoggedIn) {
                    addNextIntent(HomeScreen.newIntent(context, HomeTab.DISCOVER))
                }

                addNextIntent(
                    PagedScreen
                        .createIntent(
                            context
                        )
                )

                addNextIntent(
                    DetailScreen.Companion.createIntent(context)
                )
            }
    }
}
