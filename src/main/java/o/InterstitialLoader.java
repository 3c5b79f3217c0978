/*
 * Loads an interstitial ad for a placement by combining the listener's source for that placement
 * with the request factory's source for the given string, joined by InterstitialCombiner. Failures
 * become a fallback result, and the chain is set to run on the io worker.
 */
package o;

import pl.ixvenia.datasource.model.core.ads.PlacementType;

public final class InterstitialLoader implements InterstitialSource {
    private final AdPlacementListener listener;
    private final AdOptions options;
    private final AdRequestFactory requestFactory;

    public InterstitialLoader(AdPlacementListener adPlacementListener, AdOptions adOptions, AdRequestFactory adRequestFactory) {
        Checks.checkParameter(adPlacementListener, "");
        Checks.checkParameter(adOptions, "");
        Checks.checkParameter(adRequestFactory, "");
        this.listener = adPlacementListener;
        this.options = adOptions;
        this.requestFactory = adRequestFactory;
    }

    public AdPlacementListener getListener() {
        return this.listener;
    }

    @Override // app.InterstitialSource
    public AdOptions getOptions() {
        return this.options;
    }

    public AdRequestFactory getRequestFactory() {
        return this.requestFactory;
    }

    @Override // app.InterstitialSource
    public Async<AdLoadResult> load(PlacementType placementType, String str) {
        Checks.checkParameter(placementType, "");
        AdDefaults defaults = AdDefaults.INSTANCE;
        Async combined = Async.combine((AsyncSource) getListener().invoke(placementType), (AsyncSource) getRequestFactory().invoke(str), new InterstitialCombiner());
        Checks.checkValue(combined, "");
        // Any Throwable from the combined sources is mapped to the fallback result, so callers
        // receive an AdLoadResult instead of an error.
        Async recovered = combined.recover((Mapper<Throwable, AdLoadResult>) e -> fallbackResult(e));
        Async result = recovered.runOn(Workers.io());
        Checks.checkResult(result, "");
        return result;
    }

    private static final AdLoadResult fallbackResult(Throwable th) {
        Checks.checkParameter(th, "");
        // The fallback carries no ad and no request, only the code 3.
        return new AdLoadResult(null, null, 3, null);
    }
}
