package o;

/**
 * Analytics of the identity verification steps: the identity step, the document photos, the
 * selfie and the result.
 */
public final class IdentityVerificationAnalytics {
    private IdentityVerificationAnalytics() {
    }

    public static void trackNextClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-idVerificationNext", null);
    }

    /** side is "front" or "back". */
    public static void trackCameraOpen(String screen, String side) {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-idPhotoCamera", side);
    }

    public static void trackPhotoRemoved(String screen, String side) {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-idPhotoRemove", side);
    }

    public static void trackSubmit() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-idPhotosNext", null);
    }

    public static void trackPhotoAdd() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-selfieCamera", null);
    }

    public static void trackPhotoRemove() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-selfieRemove", null);
    }

    public static void trackPhotoView() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-selfieNext", null);
    }

    public static void trackClose() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-idVerificationClose", null);
    }
}
