/*
 * Zero-argument callback that, when invoked, asks the owning layer's state handler for its
 * TransformSettings state object; BrushDrawLayer uses it to resolve its transform settings lazily.
 */
package o;

import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public final class TransformSettingsProvider extends ArityLambda implements ValueProvider {
  final StatefulLayer owner;

  public final StateObservable getStateObservable() {
    StateObservable observable = this.owner.getStateHandler().ICustomTabsCallback(TransformSettings.class);
    return observable;
  }

  public TransformSettingsProvider(StatefulLayer layer) {
    super(0);
    this.owner = layer;
  }

  @Override
  public Object invoke() {
    return this.getStateObservable();
  }
}
