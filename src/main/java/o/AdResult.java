package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import pl.ixvenia.datasource.model.core.ListItemExtended;

/**
 * A loaded ad of an ad unit (AdUnitLoader.loadAd), the interstitial that FlyersViewModel publishes with its flyers:
 * its ad unit's configuration and the request to load it with (none when no ad was loaded).
 */
public final class AdResult {
    private final ListItemExtended.AdConfiguration configuration;
    private final AdManagerAdRequest request;

    public AdResult() {
        this(null, null);
    }

    public AdResult(ListItemExtended.AdConfiguration configuration, AdManagerAdRequest request) {
        this.configuration = configuration;
        this.request = request;
    }

    public final ListItemExtended.AdConfiguration getConfiguration() {
        return this.configuration;
    }

    public final AdManagerAdRequest getRequest() {
        return this.request;
    }
}
