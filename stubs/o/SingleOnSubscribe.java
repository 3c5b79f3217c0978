// Stands in for RxJava 2's SingleOnSubscribe (io.reactivex.SingleOnSubscribe) under the release's name
// o.SingleOnSubscribe: it receives the served emitter as an o.SingleEmitter.
package o;

public interface SingleOnSubscribe<T> extends io.reactivex.SingleOnSubscribe<T> {

    void subscribe(SingleEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.SingleEmitter<T> emitter) throws Exception {
        subscribe(SingleEmitter.of(emitter));
    }
}
