/*
 * Supplies the view model for ForgotPasswordActivity on demand: each invoke asks
 * ViewModels.resolve for a ForgotPasswordSuccessPresenter scoped to the stored
 * ViewModelStoreOwner. The activity wraps it in a synchronized lazy value.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ForgotPasswordViewModelInitializer extends LambdaBase implements NoArgFunction {
   final ViewModelStoreOwner owner;
   final DependencyQualifier set;
   final NoArgFunction position;

   public ForgotPasswordViewModelInitializer(ViewModelStoreOwner owner, DependencyQualifier set, NoArgFunction position) {
      super(0);
      this.owner = owner;
      this.set = set;
      this.position = position;
   }

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModel createViewModel() {
      ViewModelStoreOwner owner = this.owner;
      DependencyQualifier set = this.set;
      NoArgFunction position = this.position;
      // The captured set and position are passed through unchanged; the activity supplies null for
      // both.
      return ViewModels.resolve(owner, set, ClassReferences.of(ForgotPasswordSuccessPresenter.class), position);
   }
}
