/*
 * Asks the scene's request factory for an ad request for the given string, runs that work on the
 * I/O scheduler and handles the result on the main thread. A successful request is wrapped and
 * handed to publish from BaseLoader. Failures go to the default error reporter. The subscription
 * handle is passed to track.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdRequestLoader extends BaseLoader<AdRequestWrapper> {
    private final AdRequestSource scene;

    public AdRequestLoader(AdRequestSource scene) {
        super();
        Checks.checkParameter(scene, "");
        this.scene = scene;
    }

    public final void load(String str) {
        Checks.checkParameter(str, "");
        AdRequestLoader loader = this;
        TaskHandle result = ((DeferredResult<AdManagerAdRequest>) this.scene.requestFactory().invoke(str)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(request -> handleAdRequest(loader, request), e -> logError(e));
        Checks.checkValue(result, "");
        // Every subscription this loader starts reaches track, which BaseLoader provides.
        track(result);
    }

    private static final void handleAdRequest(AdRequestLoader adRequestLoader, AdManagerAdRequest adManagerAdRequest) {
        Checks.checkParameter(adRequestLoader, "");
        Checks.checkValue(adManagerAdRequest, "");
        adRequestLoader.publish(new AdRequestWrapper(adManagerAdRequest));
    }

    private static final void logError(Throwable e) {
        ErrorReporter.DEFAULT.report(e);
    }
}
