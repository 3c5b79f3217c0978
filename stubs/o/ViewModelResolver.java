// Stands in for Koin's view model lookup (koin-android's ViewModelStoreOwner.getViewModel) under the
// app's name o.ViewModelResolver: o.ViewModels under another name (resolve(owner, qualifier, clazz, parameters)).
package o;

public class ViewModelResolver extends ViewModels {
    protected ViewModelResolver() {
    }
}
