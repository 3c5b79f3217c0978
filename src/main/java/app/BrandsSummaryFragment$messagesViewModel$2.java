/*
 * Creates the BrandsSummaryViewModel for a view-model store owner by handing the owner, qualifier,
 * class and parameter source to ViewModelResolver. BrandsSummaryFragment passes itself as the
 * owner and wraps this in a lazy value, so resolution is deferred until the view model is first
 * read.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class BrandsSummaryFragment$messagesViewModel$2 extends LambdaBase implements NoArgFunction {
    final ViewModelStoreOwner owner;
    final NoArgFunction parameters;
    final DependencyQualifier qualifier;

    @Override // app.NoArgFunction
    public Object invoke() {
        return createViewModel();
    }

    public BrandsSummaryFragment$messagesViewModel$2(ViewModelStoreOwner owner, DependencyQualifier qualifier,
            NoArgFunction parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * The owner scopes the result, so a view model already held in this owner's store may be
     * returned.
     */
    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = this.owner;
        DependencyQualifier dependencyQualifier = this.qualifier;
        NoArgFunction parameterSource = this.parameters;
        return ViewModelResolver.resolve(viewModelStoreOwner, dependencyQualifier, ClassRefs.of(BrandsSummaryViewModel.class), parameterSource);
    }
}
