// Stands in for RxKotlin's addTo (io.reactivex.rxkotlin.DisposableKt) under the app's name
// app.DisposableExtensions: o.Subscriptions under another name.
package app;

public final class DisposableExtensions extends o.Subscriptions {
    private DisposableExtensions() {
    }
}
