// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the name that the geofencing
// repository and the view models give it; every setContentPadding (Single) is one.
package o;

public interface ResultSource<T> extends setUseCompatPadding<T> {
}
