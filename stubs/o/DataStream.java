// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the name that the app's
// paging, discount and card code gives it: an Observable (subclasses implement subscribeActual);
// wrap makes one of any ObservableSource.
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class DataStream<T> extends Observable<T> {

    public static <T> DataStream<T> wrap(ObservableSource<T> source) {
        if (source instanceof DataStream) {
            return (DataStream<T>) source;
        }
        return new DataStream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
