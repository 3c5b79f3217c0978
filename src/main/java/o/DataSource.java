/*
 * A source that accepts listeners, with or without extra options.
 */
package o;

public interface DataSource<T> {
   void subscribe(OnContextAvailableListener<T> listener);

   void subscribe(OnContextAvailableListener<T> listener, resultCodeToString options);
}
