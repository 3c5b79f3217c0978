// Stands in for RxJava 2's CompletableOnSubscribe (io.reactivex.CompletableOnSubscribe) under the release's name
// o.CompletableOnSubscribe: it receives the served emitter as an o.CompletableEmitter.
package o;

public interface CompletableOnSubscribe extends io.reactivex.CompletableOnSubscribe {

    void subscribe(CompletableEmitter emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.CompletableEmitter emitter) throws Exception {
        subscribe(CompletableEmitter.of(emitter));
    }
}
