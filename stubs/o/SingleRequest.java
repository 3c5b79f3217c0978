// Stands in for RxJava 2's Single (io.reactivex.Single) under the app's name o.SingleRequest, as the request view models
// hold it; o.setContentPadding (the Single that the API hands out) is one.
package o;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public interface SingleRequest<T> {
    SingleRequest<T> subscribeOn(Scheduler scheduler);

    SingleRequest<T> observeOn(Scheduler scheduler);

    CardViewApi17Impl subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError);
}
