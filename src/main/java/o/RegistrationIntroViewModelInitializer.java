/*
 * Supplies the presenter for RegistrationIntroFragment on demand: each invoke asks
 * ViewModels.resolve for a RegistrationIntroPresenter scoped to the stored ViewModelStoreOwner.
 * The fragment wraps it in a synchronized lazy value.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RegistrationIntroViewModelInitializer extends LambdaBase implements NoArgFunction {
   final ViewModelStoreOwner owner;
   final DependencyQualifier set;
   final NoArgFunction position;

   public RegistrationIntroViewModelInitializer(ViewModelStoreOwner owner, DependencyQualifier set, NoArgFunction position) {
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
      // The captured set and position are passed through unchanged; the fragment supplies null for
      // both.
      return ViewModels.resolve(owner, set, ClassReferences.of(RegistrationIntroPresenter.class), position);
   }
}
