// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name app.ViewModels: o.ViewModels (resolve) under another name.
package app;

public final class ViewModels extends o.ViewModels {
    private ViewModels() {
    }
}
