/*
 * No-argument function that fetches the TransformSettings model from its owner's state handler
 * whenever it runs; RoxSaverJPEG stores its lazy wrapper in the field editorSaveStateProvider,
 * which getTransformSettings reads.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$TransformSettingsLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(TransformSettings.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$TransformSettingsLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
