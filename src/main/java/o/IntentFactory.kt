package o

import android.content.Context
import android.content.Intent

/** Opens a feature of the main screen by its name: the home tab of that name (e.g. "YourGoodie"). */
object IntentFactory {

    fun create(context: Context, feature: String): Intent {
        val tab = HomeTab.values().firstOrNull { it.name.replace("_", "").equals(feature, ignoreCase = true) }
        return if (tab != null) HomeActivity.createIntent(context, tab) else HomeActivity.createIntent(context)
    }
}
