package o

import android.content.Context
import android.content.Intent

/** Opens a feature of the main screen by its name (e.g. "YourGoodie"): the feature's onboarding (AppUtils.createModuleIntent). */
object IntentFactory {

    fun create(context: Context, feature: String): Intent = AppUtils.createModuleIntent(context, feature)
}
