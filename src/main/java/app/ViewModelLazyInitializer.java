/*
 * Supplies the MissingTransactionViewModel to a lazy holder: each invoke resolves it with
 * ViewModels.resolve, passing the store owner, the optional qualifier and the optional parameter
 * function given at construction. The activity passes null for both optional parts.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLazyInitializer extends LambdaBase implements NoArgFunction
{

	final ViewModelStoreOwner owner;

	final ViewModelQualifier set;

	final NoArgFunction position;

	@Override
	public final Object invoke()
	{
		return createViewModel();
	}

	public final ViewModel createViewModel() {
		final ViewModelStoreOwner owner = this.owner;
		final ViewModelQualifier set = this.set;
		return ViewModels.resolve(owner, set, ClassRefs.of(MissingTransactionViewModel.class), position);
	}

	public ViewModelLazyInitializer(final ViewModelStoreOwner viewModelStoreOwner, final ViewModelQualifier set, final NoArgFunction position)
	{
		super(0);
		this.owner = viewModelStoreOwner;
		this.set = set;
		this.position = position;
	}
}
