// Stands in for RxJava 2's Emitter (io.reactivex.Emitter: onNext, onError, onComplete) under the release's name
// o.ShareTarget$EncodingType, as o.SplashScreenParamKey (an ObservableEmitter) extends it.
package o;

import io.reactivex.Emitter;

public interface ShareTarget$EncodingType<T> extends Emitter<T> {
}
