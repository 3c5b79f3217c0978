package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lazy initializer for the fragment's AdRequestLoader, run once by the synchronized delegate.
 */
public final class FlyerAdFragment$viewModel extends getLinearY implements kotlin.jvm.functions.Function0 {
   final ViewModelStoreOwner owner;
   final org.koin.core.qualifier.Qualifier set;
   final kotlin.jvm.functions.Function0 position;

   public FlyerAdFragment$viewModel(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier set, kotlin.jvm.functions.Function0 position) {
      super(0);
      this.owner = owner;
      this.set = set;
      this.position = position;
   }

   public Object invoke() {
      return this.create();
   }

   public final ViewModel create() {
      ViewModelStoreOwner storeOwner = this.owner;
      org.koin.core.qualifier.Qualifier qualifier = this.set;
      kotlin.jvm.functions.Function0 parameters = this.position;
      // Passes owner, qualifier, the AdRequestLoader class and parameters to
      // setEndState.extraCallback. FlyerAdFragment passes null for both qualifier and parameters.
      return setEndState.extraCallback(storeOwner, qualifier, approxLength.onNavigationEvent(AdRequestLoader.class), parameters);
   }
}
