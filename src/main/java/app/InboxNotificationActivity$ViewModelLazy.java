/*
 * Lazily resolves the inbox view model for a given store owner, qualifier and factory. invoke()
 * delegates to createViewModel, which asks ViewModelResolver for an instance of the InboxViewModel
 * class.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class InboxNotificationActivity$ViewModelLazy extends LambdaBase implements NoArgFunction {
	final ViewModelStoreOwner owner;
	final ScopeQualifier key;
	final NoArgFunction factory;
	
	public final ViewModel createViewModel() {
		return ViewModelResolver.resolve(this.owner, this.key, ClassRefs.of(o.InboxViewModel.class), this.factory);
	}
	
	public InboxNotificationActivity$ViewModelLazy(ViewModelStoreOwner owner, ScopeQualifier key, NoArgFunction factory) {
		super(0);
		this.owner = owner;
		this.key = key;
		this.factory = factory;
	}
	
	@Override
	public Object invoke() {
		return this.createViewModel();
	}
}
