/*
 * Wraps an ObservableSource so that a subscriber receives only its termination: every item is
 * dropped, while onError and onComplete pass through. The inner observer hands itself downstream
 * as the disposable and delegates dispose and isDisposed to the upstream handle it received.
 * onMessageChannelReady wraps the same source in a finalize and passes it through
 * getFloatValue.ICustomTabsCallback.
 */
package o;

import io.reactivex.ObservableSource;

public final class fireCancellationListeners<T> extends lambda$connect$0 implements setShadowSize<T> {
    final ObservableSource<T> extraCallback;

    public fireCancellationListeners(ObservableSource<T> source) {
        this.extraCallback = source;
    }

    @Override
    public void ICustomTabsCallback(ShareTarget$Params downstream) {
        // Each subscription creates a fresh inner observer, so per-subscriber state is never
        // shared.
        extraCallback.subscribe(new ICustomTabsCallback<>(downstream));
    }

    @Override
    public getContentPaddingTop<T> onMessageChannelReady() {
        return getFloatValue.ICustomTabsCallback(new finalize(extraCallback));
    }

    static final class ICustomTabsCallback<T> implements setCardBackgroundColor<T>, CardViewApi17Impl {

        final ShareTarget$Params onMessageChannelReady;

        CardViewApi17Impl ICustomTabsCallback;

        ICustomTabsCallback(ShareTarget$Params downstream) {
            this.onMessageChannelReady = downstream;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl d) {
            ICustomTabsCallback = d;
            // The upstream handle is stored before downstream receives this observer, so a dispose
            // called from inside downstream's onSubscribe already has a target.
            onMessageChannelReady.onSubscribe(this);
        }

        /**
         * Items are discarded; only the terminal signals reach downstream.
         */
        @Override
        public void onNext(T t) {
            // no-op
        }

        @Override
        public void onError(Throwable e) {
            onMessageChannelReady.onError(e);
        }

        @Override
        public void onComplete() {
            onMessageChannelReady.onComplete();
        }

        @Override
        public void dispose() {
            ICustomTabsCallback.dispose();
        }

        @Override
        public boolean isDisposed() {
            return ICustomTabsCallback.isDisposed();
        }
    }
}
