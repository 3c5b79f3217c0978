package o;

/**
 * A loaded ad of an ad unit (AdUnitLoader.loadAd), the interstitial that FlyersViewModel publishes with its flyers:
 * its ad unit's configuration and the request to load it with (none when no ad was loaded).
 */
public final class AdResult extends AdRequestParams {

    public AdResult() {
        super(null, null);
    }
}
