/*
 * Captures an owner, key and initializer at construction. On each invoke it passes them to
 * ViewModels.resolve, along with LocalViewModel as the requested class.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ViewModelKey;

/**
 * Resolves the LocalViewModel for the given owner when the lazy value is first read.
 */
public final class LocalViewModelInitializer extends FunctionLambda implements Initializer {
  /**
   * key and initializer may be null; OnboardingLimitActivity passes null for both.
   */
  public LocalViewModelInitializer(ViewModelStoreOwner owner, ViewModelKey key, Initializer initializer) {
    super(0);
    this.owner = owner;
    this.key = key;
    this.initializer = initializer;
  }

  @Override
  public Object invoke() {
    return this.createViewModel();
  }

  public final ViewModel createViewModel() {
    ViewModelStoreOwner owner = this.owner;
    ViewModelKey key = this.key;
    Initializer initializer = this.initializer;
    // Nothing is cached here, so a second invoke resolves again. OnboardingLimitActivity wraps it
    // with Lazies.lazy in SYNCHRONIZED mode.
    return ViewModels.resolve(owner, key, KClasses.toKClass(LocalViewModel.class), initializer);
  }

  final ViewModelStoreOwner owner;
  final ViewModelKey key;
  final Initializer initializer;
}
