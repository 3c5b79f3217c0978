/*
 * No-argument function that fetches the PhotoEditorSaveSettings model from its owner's state
 * handler whenever it runs; RoxSaverJPEG passes itself as owner and lazily reads it for JPEG
 * quality and the EXIF writer.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$SaveSettingsLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(PhotoEditorSaveSettings.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$SaveSettingsLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
