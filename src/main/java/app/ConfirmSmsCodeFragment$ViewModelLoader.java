/*
 * Creates the confirm-SMS-code view model on demand. When invoked, it passes the captured store
 * owner, qualifier and parameters callback to ViewModelResolver, together with the Kotlin class of
 * ConfirmSmsCodeViewModel, and returns what the resolver gives back.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ConfirmSmsCodeFragment$ViewModelLoader extends LambdaBase implements NoArgCallback {
   final ScopeQualifier val$qualifier;
   final ViewModelStoreOwner val$owner;
   final NoArgCallback val$parameters;

   public ConfirmSmsCodeFragment$ViewModelLoader(ViewModelStoreOwner owner, ScopeQualifier qualifier, NoArgCallback parameters) {
      super(0);
      this.val$owner = owner;
      this.val$qualifier = qualifier;
      this.val$parameters = parameters;
   }

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModel createViewModel() {
      ViewModelStoreOwner owner = this.val$owner;
      ScopeQualifier qualifier = this.val$qualifier;
      NoArgCallback parameters = this.val$parameters;
      // The fragment builds this loader with itself as owner and null for both qualifier and
      // parameters.
      return ViewModelResolver.resolve(owner, qualifier, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ConfirmSmsCodeViewModel.class), parameters);
   }
}
