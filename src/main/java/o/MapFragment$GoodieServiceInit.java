/*
 * Deferred initializer for MapFragment's GoodieService lazy. Calling invoke resolves GoodieService
 * through addAllFrames.extraCallback on the captured callbacks. It passes the class reference from
 * approxLength.onNavigationEvent, plus the Koin qualifier and factory, which MapFragment supplies
 * as null.
 */
package o;

import android.content.ComponentCallbacks;

import pl.ixvenia.datasource.repository.GoodieService;

public final class MapFragment$GoodieServiceInit extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks capturedCallbacks;
    final org.koin.core.qualifier.Qualifier capturedStore;
    final kotlin.jvm.functions.Function0 capturedFactory;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.capturedCallbacks;
        org.koin.core.qualifier.Qualifier store = this.capturedStore;
        kotlin.jvm.functions.Function0 factory = this.capturedFactory;
        // This runs only when the owning lazy is first read, not when the initializer is
        // constructed.
        return addAllFrames.extraCallback(callbacks).onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), store, factory);
    }

    public MapFragment$GoodieServiceInit(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier store, kotlin.jvm.functions.Function0 factory) {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedStore = store;
        this.capturedFactory = factory;
    }
}
