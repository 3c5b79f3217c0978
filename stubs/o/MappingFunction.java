// Thin class: RxJava 2's Function (io.reactivex.functions.Function) under the protected name o.MappingFunction,
// for o.ErrorReturnObservable (SingleOnErrorReturn's value supplier).
package o;

public interface MappingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
