/*
 * Builds the back stack for a loyalty-program deep link, asking the injected user information
 * manager whether the loyalty intro should come first. The router intent is built from the
 * bundle's program id in register mode. It is then either added as is or passed into the intro
 * screen's intent, which is added in its place.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeTab
import o.IntroActivity
import o.MainActivity as HomeScreen
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.IntroType
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode

internal class LoyaltyProgramDeepLink(private val userInformationManager: UserInformationManager) :
    (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {

    override fun invoke(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder =
        buildTaskStack(context, firstUri, secondUri, bundle, userIsLoggedIn)

    fun buildTaskStack(context: Context, firstUri: Uri, secondUri: Uri, bundle: Bundle, userIsLoggedIn: Boolean): TaskStackBuilder {
        return TaskStackBuilder.create(context)
            .apply {
                // `with` lets `shouldShowLoyaltyIntro` below resolve against the manager.
                with(userInformationManager) {
                    if (!userIsLoggedIn) {
                        addNextIntent(HomeScreen.newIntent(context, HomeTab.DISCOVER))
                    }

                    // A missing `programId` becomes an empty string, so the router intent is
                    // always built, even for a bundle without the key.
                    val intent = LoyaltyCardRouterActivity.Companion(null).createIntent(context, bundle.getString("programId").orEmpty(), ProxyMode.REGISTER)

                    addNextIntent(
                        if (shouldShowLoyaltyIntro()) {
                            IntroActivity.Companion().createIntent(context, IntroType.Loyalty, intent, null)
                        } else {
                            intent
                        }
                    )
                }
            }
    }
}
