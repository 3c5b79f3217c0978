// Stands in for a one-argument function under the release's name o.Mapper: the Kotlin lambdas that
// implement it call it kotlin.jvm.functions.Function1 (invoke), the RxJava 2 operator copies call it
// io.reactivex.functions.Function (apply). It is both, apply handing on to invoke; app.Mapper extends it.
package o;

public interface Mapper<T, R> extends kotlin.jvm.functions.Function1<T, R>, io.reactivex.functions.Function<T, R> {

    /** Function.apply: the same call as invoke. */
    @Override
    default R apply(T value) {
        return invoke(value);
    }
}
