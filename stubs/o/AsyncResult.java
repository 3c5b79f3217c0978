// Thin class: RxJava 2's Single (io.reactivex.Single) under the release's name o.AsyncResult, the return
// type of the code API (o.CodeApi).
package o;

import io.reactivex.Single;

public abstract class AsyncResult<T> extends Single<T> {
}
