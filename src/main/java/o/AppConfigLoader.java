/*
 * Loads the remote app configuration as a Completable. When cache.pending() returns null, it
 * fetches app info, copies the config values into the store as a side effect on success, and then
 * continues with the cache's config. When something is pending, it completes at once without
 * fetching. invoke() is the Invokable entry point and returns the same Completable.
 */
package o;

import pl.ixvenia.datasource.model.response.output.AppInfoOutput;

public final class AppConfigLoader implements Invokable {
    private final AppConfigStore store;
    private final AppConfigCache cache;
    private final AppConfigFetcher fetcher;

    public AppConfigLoader(AppConfigStore store, AppConfigCache cache, AppConfigFetcher fetcher) {
        Guards.checkParam(store, "");
        Guards.checkParam(cache, "");
        Guards.checkParam(fetcher, "");
        this.store = store;
        this.cache = cache;
        this.fetcher = fetcher;
    }

    @Override
    public Object invoke() {
        return loadConfig();
    }

    public Completable loadConfig() {
        // A non-null pending value skips the fetch entirely, so the store keeps whatever it held
        // before.
        if (cache.pending() == null) {
            Completable result = fetcher.fetch()
                    .doOnSuccess(output -> {
                        storeConfig(this, output);
                    })
                    .flatMapCompletable(output -> {
                        return toConfig(this, output);
                    });
            Guards.checkReturn(result, "");
            return result;
        } else {
            Completable method = Completable.complete();
            Guards.checkReturn(method, "");
            return method;
        }
    }

    private static final void storeConfig(AppConfigLoader loader, AppInfoOutput output) {
        Guards.checkParam(loader, "");
        loader.store.setScreenImageLoadTimeLog(output.getAppConfig().getScreenImageLoadTimeLog());
        loader.store.setScreenLoadTimeLog(output.getAppConfig().getScreenLoadTimeLog());
        loader.store.setTutorialEnabled(output.getCurrentVersion().isTutorialEnabled());
        loader.store.setGiftCardsEnabled(output.getAppConfig().isGiftCardsEnabled());
        // Zero or negative factors are not stored and the previous value stays; for example, a
        // factor of 0.0 changes nothing, while 1.5 replaces it.
        if (output.getAppConfig().getImageResolutionFactor() > 0.0f) {
            loader.store.setImageResolutionFactor(output.getAppConfig().getImageResolutionFactor());
        }
        loader.store.setVoucherUrl(output.getAppConfig().getVoucherUrl());
        loader.store.setHttpCacheEnabled(output.getAppConfig().isHttpCacheEnabled());
    }

    private static final AppConfig toConfig(AppConfigLoader loader, AppInfoOutput output) {
        Guards.checkParam(loader, "");
        Guards.checkParam(output, "");
        // The fetched output is not read here; the returned value comes from the cache.
        return loader.cache.config();
    }
}
