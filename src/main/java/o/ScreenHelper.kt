/*
 * Extensions that hide the host activity's status and navigation bars and lock its orientation;
 * both do nothing while the fragment has no activity.
 */
package o

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.Fragment

/** Full-screen helpers of the gift card's preview. */
object ScreenHelper {
    fun Fragment.hideSystemUi() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    fun Fragment.lockOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }
}
