package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import android.content.Intent
import kotlin.jvm.functions.Function5
import o.CardsActivity as LoyaltyCardsActivity
import o.HomeTab as MainTab
import o.MainActivity

internal object SkipFlagsTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            val skipCardLimit = extras.getBoolean("skipCardLimit")
            val skipOnboarding = extras.getBoolean("skipOnboarding")

            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.DISCOVER
                    )
                )
            }
            addNextIntent(
                LoyaltyCardsActivity.createIntent(context)
            )
            addNextIntent(
                if (skipCardLimit && skipOnboarding) {
                    o.GiftCardActivity.Companion(null).createIntent(context)
                } else {
                    Intent().setClassName(context, "o.OnboardingLimitActivity")
                }
            )
        }
}
