package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.CardsActivity as CardListNavigator
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab

internal object CardDetailsDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.YOUR_GOODIE))
            taskStackBuilder.addNextIntent(CardListNavigator.createIntent(context))
        }
        val cardId = bundle.getString("cardId")
        taskStackBuilder.addNextIntent(Intent().setClassName(context, "o.GiftCardDetailActivity").putExtra("gift_card_id", cardId ?: ""))
        return taskStackBuilder
    }
}
