/*
 * Base stream type that keeps the given data source for subclasses.
 */
package o;

abstract class KeyedRequestMethod<T, R> extends DataStream<R> {

    protected final DataSource<T> source;

    KeyedRequestMethod(final DataSource<T> source) {
        this.source = source;
    }
}
