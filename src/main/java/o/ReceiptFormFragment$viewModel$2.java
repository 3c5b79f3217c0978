/*
 * Deferred factory for the form's view model. The fragment wraps it in a synchronized Lazy, so
 * invoke runs on the first getViewModel call. It passes the stored store owner, qualifier and
 * parameter function to setEndState.extraCallback, together with a class reference for
 * ReceiptFormViewModel, and returns the result. The fragment supplies itself as owner and null for
 * the other two.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ReceiptFormFragment$viewModel$2 extends getLinearY implements kotlin.jvm.functions.Function0 {
   final ViewModelStoreOwner $owner;
   final org.koin.core.qualifier.Qualifier $set;
   final kotlin.jvm.functions.Function0 $position;

   public ReceiptFormFragment$viewModel$2(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier set, kotlin.jvm.functions.Function0 position) {
      super(0);
      this.$owner = owner;
      this.$set = set;
      this.$position = position;
   }

   @Override
   public final ViewModel invoke() {
      ViewModelStoreOwner owner = this.$owner;
      org.koin.core.qualifier.Qualifier set = this.$set;
      kotlin.jvm.functions.Function0 position = this.$position;
      return setEndState.extraCallback(owner, set, approxLength.onNavigationEvent(ReceiptFormViewModel.class), position);
   }
}
