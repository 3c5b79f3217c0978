// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the name that the app's
// response streams give it: of is just, responses the stream itself, fetch the stream under the
// app's Observable name (getContentPaddingTop).
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class ResponseSource<T> extends Observable<T> {

    public static <T> ResponseSource<T> wrap(ObservableSource<T> source) {
        if (source instanceof ResponseSource) {
            return (ResponseSource<T>) source;
        }
        return new ResponseSource<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> ResponseSource<T> of(T value) {
        return wrap(Observable.just(value));
    }

    public final Observable<T> responses() {
        return this;
    }

    public final getContentPaddingTop<T> fetch() {
        return getContentPaddingTop.wrap(this);
    }
}
