package app

/**
 * The screen's loading indicator: the progress dialog of the app's base activity.
 */
object LoadingIndicator {
    @JvmStatic
    fun show(activity: o.BaseActivity) {
        activity.setProgressVisible(true)
    }

    @JvmStatic
    fun hide(activity: o.BaseActivity) {
        activity.setProgressVisible(false)
    }
}
