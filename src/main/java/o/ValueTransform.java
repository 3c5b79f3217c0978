/*
 * A value of type T that can be set, transformed by a function and observed.
 */
package o;

public interface ValueTransform<T> {
    SuggestionResult set(T t);

    ValueStream<Boolean> observeHasValue();

    SuggestionResult update(UnaryFunction<? super T, ? extends T> transform);

    ValueObservable<T> observe();
}
