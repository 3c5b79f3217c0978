package o;

/** A loaded ad of an ad unit (AdUnitLoader.loadAd), the interstitial that FlyersViewModel publishes with its flyers. */
public final class AdResult {
}
