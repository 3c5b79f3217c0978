// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name app.ViewModelResolver: o.ViewModelResolver (resolve(owner, qualifier, clazz, parameters)) under another name.
package app;

public final class ViewModelResolver extends o.ViewModelResolver {
    private ViewModelResolver() {
    }
}
