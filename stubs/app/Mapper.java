// Stands in for a one-argument function (Kotlin's Function1, RxJava 2's Function) under the release's
// name app.Mapper: o.Mapper under another name.
package app;

public interface Mapper<T, R> extends o.Mapper<T, R> {
}
