/*
 * Builds the fragment's WishCardVerificationViewModel when asked. invoke delegates to
 * createViewModel, which hands the stored owner, qualifier and parameter producer to
 * ViewModels.resolve together with the view model class.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class WishCardVerificationFragment$ViewModelProducer
extends LambdaBase
implements Producer {
    final ViewModelStoreOwner owner;
    final ViewModelQualifier qualifier;
    final Producer parameters;

    @Override
    public Object invoke() {
        return this.createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = this.owner;
        ViewModelQualifier qualifier = this.qualifier;
        Producer parameters = this.parameters;
        return ViewModels.resolve(owner, qualifier, ClassRefs.of(WishCardVerificationViewModel.class), parameters);
    }

    /**
     * The three values are kept as given. They are read on every call, so the parameter producer
     * runs only when a view model is resolved.
     */
    public WishCardVerificationFragment$ViewModelProducer(ViewModelStoreOwner owner, ViewModelQualifier qualifier,
            Producer parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
