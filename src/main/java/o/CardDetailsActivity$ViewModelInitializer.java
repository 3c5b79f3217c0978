/*
 * Lazily supplies the CardViewModel for CardDetailsActivity as a zero-argument Kotlin function:
 * invoke calls createViewModel, which passes the stored owner, qualifier and initializer, with the
 * CardViewModel class, to setEndState.extraCallback.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class CardDetailsActivity$ViewModelInitializer extends Lambda implements Function0 {
   final ViewModelStoreOwner owner;
   final Qualifier factory;
   final Function0 initializer;

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModel createViewModel() {
      // Creates the view model for the CardViewModel class, passing the given owner,
      // factory and initializer.
      return setEndState.extraCallback(owner, factory, Reflection.getOrCreateKotlinClass(CardViewModel.class), initializer);
   }

   public CardDetailsActivity$ViewModelInitializer(ViewModelStoreOwner owner, Qualifier factory, Function0 initializer) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.owner = owner;
      this.factory = factory;
      this.initializer = initializer;
   }
}
