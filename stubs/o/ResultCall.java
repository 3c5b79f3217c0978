// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the geofencing repository
// gives the category REST services' results: an ApiCall, and ApiSingle is one.
package o;

public abstract class ResultCall<T> extends ApiCall<T> {
}
