/*
 * No-argument function that fetches the EditorShowState model from its owner's state handler
 * whenever it runs; RoxSaverJPEG passes itself as owner and lazily reads it for the preview width
 * and height.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$ShowStateLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(EditorShowState.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$ShowStateLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
