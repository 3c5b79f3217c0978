/*
 * Adapts an ads data source into a listener-style function that, given a placement type, returns
 * the source's interstitial-ad result for that placement.
 */
package common;

import o.setContentPadding;
import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;

public final class InterstitialAdFetcher implements AdPlacementListener {
    private final AdsDataSource source;

    public InterstitialAdFetcher(AdsDataSource dataSource) {
        // A null source is rejected here, so later lookups can use it without checking.
        ParameterChecks.checkNotNull(dataSource, "");
        this.source = dataSource;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point; an argument that is not a PlacementType fails with
        // ClassCastException.
        return getInterstitialAd((PlacementType) obj);
    }

    public setContentPadding<AdsInterstitial> getInterstitialAd(PlacementType placementType) {
        ParameterChecks.checkNotNull(placementType, "");
        return this.source.getInterstitialAd(placementType);
    }
}
