package o

import android.content.Context
import pl.ixvenia.prd.R

/** The app's feature switches, from its resources. */
object Features {

    @JvmStatic
    fun isShoppingListEnabled(context: Context): Boolean = context.resources.getBoolean(R.bool.shopping_list_enabled)
}
