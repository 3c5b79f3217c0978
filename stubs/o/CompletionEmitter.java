// Stands in for RxJava 2's CompletableEmitter (io.reactivex.CompletableEmitter) under the shopping-list repository's name o.CompletionEmitter: holds the real one.
package o;

import io.reactivex.CompletableEmitter;

public final class CompletionEmitter {
    private final CompletableEmitter emitter;

    CompletionEmitter(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
