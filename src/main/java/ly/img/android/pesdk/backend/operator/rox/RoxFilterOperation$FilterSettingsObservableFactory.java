/*
 * Wraps a StateHandlerOwner so that invoke reads the FilterSettings state from that owner's state
 * handler through ICustomTabsCallback. RoxFilterOperation passes itself in and keeps the result
 * behind a lazy value.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.LambdaBase;
import common.NoArgFunction;
import common.StateHandlerOwner;

public final class RoxFilterOperation$FilterSettingsObservableFactory
extends LambdaBase
implements NoArgFunction {
    final StateHandlerOwner $stateHolder;

    public final StateObservable observeFilterSettings() {
        return this.$stateHolder.getStateHandler().ICustomTabsCallback(FilterSettings.class);
    }

    @Override
    public Object invoke() {
        return this.observeFilterSettings();
    }

    /**
     * Only stores the owner; nothing is read from it until invoke runs.
     */
    public RoxFilterOperation$FilterSettingsObservableFactory(StateHandlerOwner stateHolder) {
        super(0);
        this.$stateHolder = stateHolder;
    }
}
