package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.RemoteInput
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity

internal object CashbackTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
    override fun invoke(context: Context, deepLink: Uri, extcollback: Uri, extras: Bundle, skipDiscover: Boolean) =
        TaskStackBuilder.create(context).apply {
            if (!skipDiscover) {
                addNextIntent(
                    MainActivity.newIntent(
                        context,
                        MainTab.DISCOVER
                    )
                )
            }
            addNextIntent(
                RemoteInput.EditChoicesBeforeSending.newSession.ICustomTabsCallback(context)
            )
            addNextIntent(CashbackTransactionActivity.newIntent(context))
        }
}
