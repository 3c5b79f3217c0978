/*
 * Builds the back stack for one flyer: home on the DISCOVER tab unless skipHome is set, then the
 * flyer slider in ONE_FLYER mode. The flyer comes from the bundle's "flyerId".
 */
package navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import o.HomeActivity as MainNavigator
import o.HomeTab as MainTab
import o.FlyerSliderActivity
import o.SliderMode

internal object FlyerDeepLink : (Context, Uri, Uri, Bundle, Boolean) -> TaskStackBuilder {
    override fun invoke(context: Context, uri: Uri, sourceUri: Uri, bundle: Bundle, skipHome: Boolean): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if (!skipHome) {
            taskStackBuilder.addNextIntent(MainNavigator.createIntent(context, MainTab.DISCOVER))
        }
        val flyerId = bundle.getString("flyerId")
        // A missing "flyerId" is passed on as an empty string, so the slider always gets a
        // non-null id.
        taskStackBuilder.addNextIntent(FlyerSliderActivity.newIntent(context, SliderMode.ONE_FLYER, flyerId ?: ""))
        return taskStackBuilder
    }
}
