// Stands in for RxJava 2's Function (io.reactivex.functions.Function) under the app's name.
package o;

public interface onPreventCornerOverlapChanged<T, R> extends io.reactivex.functions.Function<T, R> {
}
