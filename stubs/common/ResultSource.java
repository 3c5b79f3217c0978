// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the release's protected name common.ResultSource.
package common;

public interface ResultSource<T> extends io.reactivex.SingleSource<T> {
}
