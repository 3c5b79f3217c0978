/*
 * Same deferred LoadSettings lookup as the plain provider, but this is the one EditorLoadSettings
 * builds in its Parcel constructor. invoke() asks the captured StateObservable for the model each
 * time it runs, so construction reads nothing.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;

/**
 * Looks up the {@link LoadSettings} model of the given observable.
 */
public final class EditorLoadSettings$ParcelLoadSettingsProvider extends LambdaBase implements NoArgFunction {
  final StateObservable val$stateObservable;

  public final StateObservable loadSettings() {
    return val$stateObservable.getStateModel(LoadSettings.class);
  }

  public EditorLoadSettings$ParcelLoadSettingsProvider(StateObservable observable) {
    super(0);
    this.val$stateObservable = observable;
  }

  @Override
  public Object invoke() {
    return loadSettings();
  }
}
