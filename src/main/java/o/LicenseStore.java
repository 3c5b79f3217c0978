package o;

/**
 * Sets the photo editor's licence key that the licence manager (VerticalChainReference) reads and
 * checks. An empty key is no key: the manager reads null as "not set" and checks its default
 * licence.
 */
public final class LicenseStore {
    private LicenseStore() {
    }

    public static void setKey(String key) {
        VerticalChainReference.pesdkLicenseKey = key == null || key.isEmpty() ? null : key;
    }
}
