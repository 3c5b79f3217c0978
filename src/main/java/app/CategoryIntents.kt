package app

import android.content.Context
import android.content.Intent
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration

/**
 * A category's screen: the discount list of the category, most popular first (what
 * o.DiscountListActivity.Launcher.createIntent builds).
 */
object CategoryIntents {
    fun create(context: Context, id: String, name: String): Intent =
        o.DiscountListActivity.launcher.createIntent(context, id, name, DiscountListEmptyConfiguration())
}
