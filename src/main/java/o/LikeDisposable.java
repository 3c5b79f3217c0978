package o;

import io.reactivex.disposables.Disposable;

/** The subscription of a discount's like request. */
public interface LikeDisposable extends Disposable {
}
