/*
 * Supplies the CredentialsViewModel on demand: each invoke asks ViewModels.resolve for an instance
 * of that class scoped to the stored ViewModelStoreOwner. RegistrationCredentialsFragment wraps it
 * in a synchronized lazy value, so resolution happens once per fragment.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CredentialsViewModelInitializer extends LambdaBase implements NoArgFunction {
   final ViewModelStoreOwner owner;
   final DependencyQualifier set;
   final NoArgFunction position;

   public CredentialsViewModelInitializer(ViewModelStoreOwner owner, DependencyQualifier set, NoArgFunction position) {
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
      // The captured set and position are passed through unchanged, including null, which is what
      // the fragment supplies.
      return ViewModels.resolve(owner, set, ClassReferences.of(CredentialsViewModel.class), position);
   }
}
