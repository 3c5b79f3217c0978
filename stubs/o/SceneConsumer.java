// Stands in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under the release's name o.SceneConsumer,
// which o.SceneDisposer's consumer (RxJava's FlowableInternalHelper.RequestMax) implements.
package o;

import io.reactivex.functions.Consumer;

public interface SceneConsumer extends Consumer<Object> {
}
