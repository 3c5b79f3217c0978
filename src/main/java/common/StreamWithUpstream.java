/*
 * Abstract ReactiveStream of U holding a final StreamSource of T.
 */
package common;

abstract class StreamWithUpstream<T, U> extends ReactiveStream<U> {
   protected final StreamSource<T> source;

   StreamWithUpstream(StreamSource<T> source) {
      super();
      this.source = source;
   }
}
