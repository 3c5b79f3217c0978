package o

/** The virtual card photo screen's analytics events: the screen shown, the front or back photo button tapped. */
object VirtualCardAnalytics {
    @JvmStatic
    fun trackSetCardPhotoScreen() = Tracker.trackEvent("virtualCardPhoto", "shown")

    @JvmStatic
    fun trackFrontPhotoClick() = Tracker.trackEvent("virtualCardPhoto", "frontPhoto")

    @JvmStatic
    fun trackReversePhotoClick() = Tracker.trackEvent("virtualCardPhoto", "reversePhoto")
}
