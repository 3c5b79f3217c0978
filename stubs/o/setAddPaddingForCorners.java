// Thin class: RxJava 2's QueueFuseable (io.reactivex.internal.fuseable.QueueFuseable) under the release's name
// o.setAddPaddingForCorners (requestFusion is onMessageChannelReady), for o.clearStrengths and o.PublishSource.
package o;

import io.reactivex.internal.fuseable.QueueFuseable;

public interface setAddPaddingForCorners<T> extends QueueFuseable<T> {

    /** requestFusion */
    int onMessageChannelReady(int mode);

    @Override
    default int requestFusion(int mode) {
        return onMessageChannelReady(mode);
    }
}
