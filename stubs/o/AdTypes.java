// Stand-in: the Google Mobile Ads SDK's request types (com.google.ads.AdRequest, not served) under the release's name
// o.AdTypes: the user's gender that o.AdRequestInfo keeps. Ads are not rebuilt.
package o;

public final class AdTypes {

    private AdTypes() {
    }

    public enum Gender {
    }
}
