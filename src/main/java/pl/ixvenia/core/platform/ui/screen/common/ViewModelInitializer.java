/*
 * Supplies the value behind the fragment's viewModelFactoryLazy field. invoke asks
 * getConstraintSetIds.extraCallback for the component's finishAfterTransition instance and passes
 * state and block along. The fragment creates it with itself as the component and null for both
 * other arguments.
 */
package pl.ixvenia.core.platform.ui.screen.common;

import android.content.ComponentCallbacks;

import kotlin.reflect.KProperty0;

import o.TypedValues$Attributes;
import o.TypedValues$MotionScene$_CC;
import o.finishAfterTransition;
import o.getConstraintSetIds;
import o.setTransitionState;

public final class ViewModelInitializer extends TypedValues$Attributes implements KProperty0 {
    final ComponentCallbacks callbacks;
    final setTransitionState state;
    final KProperty0 block;

    @Override // kotlin.reflect.KProperty0
    public final Object invoke() {
        return getConstraintSetIds.extraCallback(this.callbacks).onNavigationEvent(TypedValues$MotionScene$_CC.onMessageChannelReady(finishAfterTransition.class), this.state, this.block);
    }

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, setTransitionState state, KProperty0 block) {
        super(0);
        this.callbacks = componentCallbacks;
        this.state = state;
        this.block = block;
    }
}
