// Stands in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under the app's name.
package o;

import io.reactivex.functions.Consumer;

public interface setBackgroundColor<T> extends Consumer<T> {

    void onNavigationEvent(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        onNavigationEvent(t);
    }
}
