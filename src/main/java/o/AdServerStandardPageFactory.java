package o;

/** The flyer viewer's page with one fixed-size Ad Manager banner (AdManagerFragment). */
public final class AdServerStandardPageFactory {
    private AdServerStandardPageFactory() {
    }

    public static AdManagerFragment create(String flyerId, String bannerId, String brandName, String adUnitId,
            int width, int height) {
        return AdManagerFragment.Companion.newInstance(flyerId, bannerId, brandName, adUnitId, width, height);
    }
}
