// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that the brand services give it:
// setContentPadding (the app's Single) is one.
package o;

public interface ServiceCall<T> extends setUseCompatPadding<T> {
}
