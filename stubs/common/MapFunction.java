// Stands in for RxJava 2's Function (io.reactivex.functions.Function) under the release's name common.MapFunction,
// for common.ScalarXMap.
package common;

public interface MapFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
