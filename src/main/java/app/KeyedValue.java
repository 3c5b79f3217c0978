/*
 * Abstract RxJava Observable of T values that also holds a fixed key.
 */
package app;

public abstract class KeyedValue<K, T> extends io.reactivex.Observable<T> {
    final K key;

    protected KeyedValue(K key) {
        this.key = key;
    }

}
