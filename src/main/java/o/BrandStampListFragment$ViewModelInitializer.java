package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the prize list view model (app.LoyaltyPrizeViewModel) from the owner's store. The fragment passes itself as owner and
 * null for both set and position.
 */
public final class BrandStampListFragment$ViewModelInitializer extends FunctionBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final ScopeQualifier set;
    final NoArgFunction position;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        ScopeQualifier qualifier = this.set;
        NoArgFunction parameters = this.position;
        // Called once, through the fragment's synchronized lazy.
        return ViewModels.resolve(viewModelStoreOwner, qualifier, KotlinClasses.of(app.LoyaltyPrizeViewModel.class), parameters);
    }

    public BrandStampListFragment$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ScopeQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.set = qualifier;
        this.position = parameters;
    }
}
