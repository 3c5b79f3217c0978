// Stand-in for the consent-management (CMP) SDK's consent screen that the profile's "consents" row
// opens (ConsentsIntent.show): an ad-consent service, which isn't rebuilt here; it shows nothing.
package o

import android.app.Activity

object ConsentsIntent {
    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity, forceShow: Boolean) {
    }
}
