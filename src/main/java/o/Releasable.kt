package o

import android.app.Activity

/** Something a screen holds that it frees, with its activity, when it is destroyed. */
interface Releasable {
    fun release(activity: Activity)
}
