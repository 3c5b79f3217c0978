// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the app's name.
package o;

public interface SingleResult<T> extends io.reactivex.SingleSource<T> {
    /** subscribeOn, for a SingleResult that is no setContentPadding (every setContentPadding is one). */
    default SingleResult<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return setContentPadding.wrap(this).subscribeOn(scheduler);
    }

    default getContentPaddingTop<T> toObservable() {
        return setContentPadding.wrap(this).toObservable();
    }
}
