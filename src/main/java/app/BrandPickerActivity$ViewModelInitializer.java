/*
 * Acts as a deferred factory for the brand picker's view model. When invoked, it passes the
 * captured store owner, qualifier and parameter supplier to ViewModels.resolve, along with the
 * ExternalStoryFeedModel class reference, and returns the result. BrandPickerActivity creates it
 * with a null qualifier and null parameters and wraps it in a synchronized lazy value, so it runs
 * on first access.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BrandPickerActivity$ViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner val$owner;
    final Qualifier val$qualifier;
    final NoArgFunction val$parameters;

    public BrandPickerActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.val$owner = viewModelStoreOwner;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return create();
    }

    public final ViewModel create() {
        ViewModelStoreOwner viewModelStoreOwner = this.val$owner;
        Qualifier qualifier = this.val$qualifier;
        NoArgFunction parameters = this.val$parameters;
        return ViewModels.resolve(viewModelStoreOwner, qualifier, ClassRefs.of(ExternalStoryFeedModel.class), parameters);
    }
}
