/*
 * Lazily builds the fragment's VasLinkConfirmationViewModel. invoke delegates to createViewModel,
 * which hands the stored owner, qualifier and argument supplier, plus the view model class, to
 * ViewModelResolver. The fragment passes itself as owner and null for the other two.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class VasLinkConfirmationFragment$ViewModelInitializer extends LambdaBase implements NoArgFunction {
	final ViewModelStoreOwner owner;
	final ScopeQualifier store;
	final NoArgFunction position;

	@Override
	public Object invoke() {
		return this.createViewModel();
	}

	public final ViewModel createViewModel() {
		ViewModelStoreOwner owner = this.owner;
		ScopeQualifier store = this.store;
		NoArgFunction position = this.position;
		return ViewModelResolver.resolve(owner, store, ClassRefs.of(VasLinkConfirmationViewModel.class), position);
	}

	public VasLinkConfirmationFragment$ViewModelInitializer(final ViewModelStoreOwner owner, final ScopeQualifier store, final NoArgFunction position) {
		super(0);
		this.owner = owner;
		this.store = store;
		this.position = position;
	}
}
