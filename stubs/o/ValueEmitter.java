// Thin class: RxJava 2's SingleEmitter (io.reactivex.SingleEmitter) under the release's name o.ValueEmitter,
// for o.EmitterSource (RxJava 2's SingleOnSubscribe).
package o;

import io.reactivex.SingleEmitter;

public interface ValueEmitter<T> extends SingleEmitter<T> {
}
