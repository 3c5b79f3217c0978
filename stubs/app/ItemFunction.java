// Thin class: RxJava 2's Function (io.reactivex.functions.Function) under the release's name app.ItemFunction.
package app;

public interface ItemFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
