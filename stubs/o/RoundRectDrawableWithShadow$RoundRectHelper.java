// Thin class: RxJava 2's QueueSubscription (io.reactivex.internal.fuseable.QueueSubscription) under the release's
// name o.RoundRectDrawableWithShadow$RoundRectHelper (isEmpty is extraCallbackWithResult, clear onMessageChannelReady,
// offer onNavigationEvent; request and cancel as in o.getScene), for o.clearStrengths.
package o;

import io.reactivex.internal.fuseable.QueueSubscription;

public interface RoundRectDrawableWithShadow$RoundRectHelper<T> extends QueueSubscription<T>, setAddPaddingForCorners<T>, getScene {

    /** isEmpty */
    boolean extraCallbackWithResult();

    /** clear */
    void onMessageChannelReady();

    /** offer */
    boolean onNavigationEvent(T value);

    @Override
    default boolean isEmpty() {
        return extraCallbackWithResult();
    }

    @Override
    default void clear() {
        onMessageChannelReady();
    }

    @Override
    default boolean offer(T value) {
        return onNavigationEvent(value);
    }
}
