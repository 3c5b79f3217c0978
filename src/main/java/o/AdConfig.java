package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/** The ad request that an ad page loads its ad with. */
public final class AdConfig {
    private final AdManagerAdRequest adRequest;

    public AdConfig(AdManagerAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public final AdManagerAdRequest getAdRequest() {
        return adRequest;
    }
}
