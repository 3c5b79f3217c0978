package o;

/**
 * Sets the photo editor's licence key that the licence manager (VerticalChainReference) reads and
 * checks.
 */
public final class LicenseStore {
    private LicenseStore() {
    }

    public static void setKey(String key) {
        VerticalChainReference.pesdkLicenseKey = key;
    }
}
