// Stands in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the app's name o.TaskHandle (o.AdRequestLoader); o.CardViewApi17Impl, the one the app's streams hand out, is also this type.
package o;

public interface TaskHandle extends io.reactivex.disposables.Disposable {
}
