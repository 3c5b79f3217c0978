/*
 * No-argument function that fetches the ProgressState model from its owner's state handler
 * whenever it runs; RoxSaverJPEG passes itself as owner and wraps the function in a lazy value
 * that it reads to report chunk progress.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$ProgressStateLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(ProgressState.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$ProgressStateLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
