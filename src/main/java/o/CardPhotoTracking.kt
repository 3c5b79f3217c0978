package o

/** The virtual card photo screen's submit button tapped (analytics). */
object CardPhotoTracking {
    @JvmStatic
    fun trackSubmit() = Tracker.trackEvent("virtualCardPhoto", "submit")
}
