/*
 * Supplies the fragment's lazy view-model delegate: invoke resolves CashbackWithdrawalViewModel
 * for the stored owner through ViewModelResolver. The owner, qualifier and parameters producer are
 * fixed at construction, so every invocation resolves with the same inputs. super(0) marks the
 * function as taking no arguments.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class WithdrawalViewModelProducer extends LambdaBase implements NoArgFunction {
    /**
     * This is the store owner that scopes the resolved view model; the fragment passes itself
     * here.
     */
    final ViewModelStoreOwner owner;
    final ViewModelQualifier qualifier;
    final NoArgFunction parametersProducer;
    
    public WithdrawalViewModelProducer(final ViewModelStoreOwner owner, final ViewModelQualifier qualifier, final NoArgFunction parametersProducer) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parametersProducer = parametersProducer;
    }
    
    @Override
    public Object invoke() {
        return createViewModel();
    }

    /**
     * Resolves o.CashbackWithdrawalViewModel against the given store owner. The qualifier and parameters
     * producer are passed through as received; the fragment passes null for both.
     */
    public final ViewModel createViewModel() {
        final ViewModelStoreOwner storeOwner = this.owner;
        final ViewModelQualifier viewModelQualifier = this.qualifier;
        final NoArgFunction parameters = this.parametersProducer;
        return o.ViewModelResolver.getViewModel(storeOwner, viewModelQualifier, ClassReferences.of(o.CashbackWithdrawalViewModel.class), parameters);
    }
}
