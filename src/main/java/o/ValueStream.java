/*
 * Single-method interface: collect takes a collector and a continuation, returning Object.
 */
package o;

public interface ValueStream<T> {

    Object collect(ValueCollector<? super T> collector, Resumption<? super NoResult> continuation);
}
