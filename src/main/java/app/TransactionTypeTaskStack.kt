/*
 * Builds a back stack for the cashback transaction list opened on a given tab. It holds the main
 * screen on the DISCOVER tab unless skipDiscover is true, then CashbackTabActivity, then
 * CashbackTransactionActivity for the tab that the type extra maps to. When the extra is missing
 * or names no Transaction.Type, the stack stops at CashbackTabActivity.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import kotlin.jvm.functions.Function5
import o.HomeTab as MainTab
import o.MainActivity
import o.PagerAdapter
import o.CashbackTabActivity
import pl.ixvenia.datasource.model.core.cashback.Transaction
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity

internal object TransactionTypeTaskStack : Function5<Context, Uri, Uri, Bundle, Boolean, TaskStackBuilder> {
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
                CashbackTabActivity.createIntent(context)
            )
            // Matches the "type" extra against the transaction type names, ignoring case
            val transactionType = extras.getString("type")?.let { transactionType ->
                Transaction.Type.values().firstOrNull { o.StringUtils.equals(it.name, transactionType, true) }?.let {
                    // Maps each Type to one PagerAdapter.Tab index. Because this when has no else
                    // branch, it must cover every Type constant. For example, a type extra of
                    // "accepted" selects ACCEPTED_INDEX.
                    when (it) {
                        Transaction.Type.PENDING -> PagerAdapter.Tab.PENDING_MONEY_INDEX
                        Transaction.Type.ACCEPTED -> PagerAdapter.Tab.ACCEPTED_INDEX
                        Transaction.Type.WITHDRAWN -> PagerAdapter.Tab.WITHDRAWS_INDEX
                        Transaction.Type.REJECTED -> PagerAdapter.Tab.REJECTED_INDEX
                    }
                }
            }
            // Added only when a match was found, so a null here leaves CashbackTabActivity as the
            // top screen.
            transactionType?.let { type ->
                addNextIntent(CashbackTransactionActivity.createIntent(context, type))
            }
        }
}
