/*
 * Merges two async results into one AdLoadResult by taking the ad from an AdsInterstitial and
 * pairing it with an AdManagerAdRequest.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;

public final class InterstitialCombiner<T1, T2, R> implements Combiner {
    @Override // app.Combiner
    public final Object apply(Object first, Object second) {
        Checks.checkArgument(first, "");
        Checks.checkArgument(second, "");
        return new AdLoadResult(((AdsInterstitial) first).getAd(), (AdManagerAdRequest) second);
    }
}
