/*
 * Builds the back stack for a bonus deep link: the home screen on the YOUR_GOODIE tab unless
 * skipHome is set, then the cashback bonus screen on top. The "type" extra is read only to pick a
 * bonus branch, and every path ends with the same cashback intent.
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab
import o.CashbackBonusActivity
import pl.ixvenia.datasource.model.core.vas.Bonus

internal object BonusDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.YOUR_GOODIE))
        }
        // The match ignores case, so "first3transactions" resolves to First3Transactions; a
        // missing extra or a name with no match yields null.
        val bonusType = bundle.getString("type")?.let { typeName ->
            Bonus.Type.values().firstOrNull { it.name.equals(typeName, ignoreCase = true) }
        }
        // addNextIntent returns the builder, so a matched type makes this non-null and the
        // fallback below is skipped.
        val bonusBuilder = bonusType?.let { type ->
            when (type) {
                Bonus.Type.First3Transactions -> taskStackBuilder.addNextIntent(CashbackBonusActivity.INTENT_FACTORY.build(context))
            }
        }
        // A missing or unknown bonus type falls back to the bonus list
        if (bonusBuilder == null) {
            taskStackBuilder.addNextIntent(CashbackBonusActivity.INTENT_FACTORY.build(context))
        }
        return taskStackBuilder
    }
}
