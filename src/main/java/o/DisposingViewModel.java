/*
 * ViewModel base that gathers Rx disposables in one container. It clears them when the ViewModel
 * is cleared, before the superclass cleanup runs.
 */
package o;

import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.Disposable;

public abstract class DisposingViewModel extends ViewModel {
   private final Disposables disposables;

   protected final Disposables disposables() {
      return this.disposables;
   }

   /**
    * Returns its argument, so a caller can register a disposable and keep a reference to it in one
    * expression.
    */
   public final Disposable addDisposable(Disposable disposable) {
      Checks.notNull(disposable, "");
      this.disposables().add(disposable);
      return disposable;
   }

   @Override
   public void onCleared() {
      this.disposables.clear();
      super.onCleared();
   }

   public DisposingViewModel() {
      this.disposables = new Disposables();
   }
}
