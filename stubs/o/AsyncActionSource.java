// Stands in for RxJava 2's CompletableSource (io.reactivex.CompletableSource) under the name that the
// app's paging code gives it (what a list store's writes return); AsyncAction is one.
package o;

public interface AsyncActionSource extends io.reactivex.CompletableSource {
}
