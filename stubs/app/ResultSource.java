// Stands in for RxJava 2's SingleOnSubscribe (io.reactivex.SingleOnSubscribe) under the bitmap loader's name app.ResultSource.
package app;

public interface ResultSource<T> {
    void subscribe(ResultEmitter<T> emitter) throws Exception;
}
