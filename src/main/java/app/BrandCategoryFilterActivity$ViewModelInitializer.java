/*
 * Deferred factory for the brand category filter view model. The activity stores one instance in
 * its lazy holder, and each invoke asks ViewModelResolver for a BrandCategoryFilterViewModel using
 * the stored owner, qualifier and parameter supplier; the activity passes null for the qualifier
 * and the supplier.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BrandCategoryFilterActivity$ViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final ViewModelQualifier set;
    final NoArgFunction position;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public BrandCategoryFilterActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ViewModelQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.set = qualifier;
        this.position = parameters;
    }

    public final ViewModel createViewModel() {
        return ViewModelResolver.resolve(this.owner, this.set, ClassReferences.of(BrandCategoryFilterViewModel.class), this.position);
    }
}
