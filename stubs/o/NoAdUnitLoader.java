// Stands in for the app's ad-unit loader (o.AdUnitLoader) over Google Mobile Ads, which is not served: no ad is
// loaded. Each load answers one AdResult without an ad, so that what waits for it (the flyer lists) goes on.
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import pl.ixvenia.datasource.model.core.ads.PlacementType;

public final class NoAdUnitLoader implements AdUnitLoader {

    @Override
    public AdConfig getConfig() {
        return new AdConfig(new AdManagerAdRequest.Builder().build());
    }

    @Override
    public AdLoad<AdResult> loadAd(PlacementType placementType, String templateName) {
        return () -> getContentPaddingTop.just(new AdResult());
    }
}
