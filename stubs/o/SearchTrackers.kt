// Stand-ins for the brand search's analytics trackers and image warm-up (analytics and the image
// cache's prefetch are outside services, not rebuilt): calls that do nothing, and a touch tracker
// that passes on whether the screen consumed the event.
package o

import android.app.Activity
import android.view.MotionEvent

object SearchCloseTracker {
    fun trackClose() {}
}

object SearchTracker {
    fun trackBrandSelected(brandId: String) {}
}

object ImagePrefetcher {
    fun warmup() {}
}

object TouchTracker {
    fun onTouch(activity: Activity, consumed: Boolean, event: MotionEvent): Boolean = consumed
}
