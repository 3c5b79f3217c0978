package o

/**
 * The virtual card photo screen's analytics events, as o.LoyaltyEvents sends them: the screen shown
 * (addVCardImages), the front or back photo button tapped (makeVCardImageOpenFront, makeVCardImageOpenBack).
 */
object VirtualCardAnalytics {
    @JvmStatic
    fun trackSetCardPhotoScreen() = LoyaltyEvents.INSTANCE.addVCardImages()

    @JvmStatic
    fun trackFrontPhotoClick() = LoyaltyEvents.INSTANCE.makeVCardImageOpenFront()

    @JvmStatic
    fun trackReversePhotoClick() = LoyaltyEvents.INSTANCE.makeVCardImageOpenBack()
}
