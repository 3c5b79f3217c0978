/*
 * No-argument function that fetches the LoadSettings state model from its owner's state handler
 * each time it runs; RoxSaverJPEG passes itself as owner and wraps the function in a lazy value,
 * so the lookup happens on first use.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.StateHandlerOwner;

public final class RoxSaverJPEG$LoadSettingsLookup extends LambdaBase implements NoArgFunction {

  public final StateObservable resolve() {
    return owner.getStateHandler().getStateModel(LoadSettings.class);
  }

  @Override
  public Object invoke() {
    return resolve();
  }

  final StateHandlerOwner owner;

  public RoxSaverJPEG$LoadSettingsLookup(StateHandlerOwner owner) {
    super(0);
    this.owner = owner;
  }
}
