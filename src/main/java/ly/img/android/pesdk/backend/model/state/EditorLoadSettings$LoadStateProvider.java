/*
 * Deferred lookup of the LoadState model. The constructor only captures the StateObservable, and
 * each invoke() call asks it for that model through loadState(). EditorLoadSettings passes one of
 * these to LazyValues.create in its no-argument constructor.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;

/**
 * Looks up the {@link LoadState} model of the given observable.
 */
public final class EditorLoadSettings$LoadStateProvider extends LambdaBase implements NoArgFunction {
  final StateObservable val$stateObservable;

  public final StateObservable loadState() {
    return val$stateObservable.getStateModel(LoadState.class);
  }

  public EditorLoadSettings$LoadStateProvider(StateObservable observable) {
    super(0);
    this.val$stateObservable = observable;
  }

  @Override
  public Object invoke() {
    return loadState();
  }
}
