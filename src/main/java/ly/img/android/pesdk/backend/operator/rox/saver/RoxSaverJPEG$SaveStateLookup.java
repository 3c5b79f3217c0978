/*
 * No-argument function that fetches the EditorSaveState model from its owner's state handler
 * whenever it runs; RoxSaverJPEG passes itself as owner and lazily reads it to get the output URI
 * it writes to.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.EditorSaveState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$SaveStateLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(EditorSaveState.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$SaveStateLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
