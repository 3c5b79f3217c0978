/*
 * Turns the sorter and record callbacks of a getListPopupWindow into getContentPaddingTop streams.
 * create hands the inOrder flag to the window and registers a setProvider whose sorter callback
 * emits the sorter, then calls the emitter's no-argument onNavigationEvent. createLazy registers
 * through extraCallbackWithResult, emits each sorter without that extra call, and unregisters its
 * listener on disposal. In both, a HistoricalRecord is wrapped in RxFirebaseDataException and
 * passed to extraCallbackWithResult.
 */
package o;

import androidx.annotation.NonNull;

import pl.ixvenia.components.rx.firebase.RxFirebaseDataException;

/**
 * Wraps {@link getListPopupWindow} listeners in {@link getContentPaddingTop} streams.
 */
public class SorterSingles {

    @NonNull
    public static getContentPaddingTop<ActivityChooserModel$ActivitySorter> create(@NonNull final getListPopupWindow window, final boolean      inOrder) {
        return getContentPaddingTop.create(emitter -> bindSorter(window, inOrder, emitter));
    }

    private static void bindSorter(getListPopupWindow  window,boolean      inOrder,getMaxCardElevation   emitter) throws Exception {
        // The flag goes to the window before the listener is registered.
        window.onMessageChannelReady(inOrder);
        window.onMessageChannelReady(new setProvider() {
            @Override
            public void onMessageChannelReady(ActivityChooserModel$ActivitySorter sorter) {
                // Once the subscriber has disposed, late window callbacks are dropped instead of
                // emitted.
                if (!emitter.isDisposed()) {
                    emitter.onNavigationEvent(sorter);
                    emitter.onNavigationEvent();
                }
            }

            @Override
            public void onNavigationEvent(ActivityChooserModel$HistoricalRecord record) {
                if (!emitter.isDisposed()) {
                    emitter.extraCallbackWithResult(new RxFirebaseDataException(record));
                }
            }
        });
    }

    @NonNull
    public static getContentPaddingTop<ActivityChooserModel$ActivitySorter> create(@NonNull final getListPopupWindow window) {
        // Defaults inOrder to false.
        return create(window, false);
    }

    @NonNull
    public static getContentPaddingTop<ActivityChooserModel$ActivitySorter> createLazy(final getListPopupWindow window) {
       return getContentPaddingTop.create(emitter -> bindLazy(window, emitter));
    }

    /**
     * Unlike bindSorter, this keeps the listener returned by extraCallbackWithResult, so cancel
     * can later pass that same object to ICustomTabsCallback.
     */
    private static void bindLazy(getListPopupWindow  window,getMaxCardElevation   emitter) throws Exception {
        setProvider listener = window.extraCallbackWithResult(new setProvider() {
            @Override
            public void onMessageChannelReady(ActivityChooserModel$ActivitySorter sorter) {
                if (!emitter.isDisposed()) {
                    emitter.onNavigationEvent(sorter);
                }
            }

            @Override
            public void onNavigationEvent(ActivityChooserModel$HistoricalRecord record) {
                if (!emitter.isDisposed()) {
                    emitter.extraCallbackWithResult(new RxFirebaseDataException(record));
                }
            }
        });
        // Detach the listener once the subscription is disposed
        emitter.extraCallbackWithResult(initStatic.onNavigationEvent(() -> cancel(window, listener)));
    }

    private static void cancel(getListPopupWindow  window,setProvider  listener) throws Exception {
        window.ICustomTabsCallback(listener);
    }

}
