/*
 * Deferred factory passed to LazyValues by AvailableVirtualProgramsActivity. Its invoke resolves
 * AvailableVirtualProgramsViewModel through ViewModelResolver for the stored owner, using the
 * qualifier and parameter supplier it was built with.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AvailableVirtualProgramsViewModelInitializer extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner $owner;
    final ViewModelQualifier $qualifier;
    final NoArgFunction $parameters;

    public AvailableVirtualProgramsViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ViewModelQualifier qualifier,
            NoArgFunction parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * The activity passes null for both qualifier and parameters, and they are passed on as given.
     */
    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.$owner;
        ViewModelQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        return ViewModelResolver.resolve(owner, qualifier,
                ClassReferences.get(AvailableVirtualProgramsViewModel.class), parameters);
    }
}
