// Stands in for RxJava 2's Single (io.reactivex.Single) under the name that app.CardRepository gives it:
// o.setContentPadding (the app's Single) is one.
package app;

public interface SingleValue<T> extends o.setUseCompatPadding<T> {
}
