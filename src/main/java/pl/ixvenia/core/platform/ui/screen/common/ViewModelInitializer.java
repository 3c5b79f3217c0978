package pl.ixvenia.core.platform.ui.screen.common;

import android.content.ComponentCallbacks;

import o.TypedValues$Attributes;
import o.TypedValues$MotionScene$_CC;
import o.finishAfterTransition;
import o.getConstraintSetIds;
import o.normalize;
import o.setTransitionState;

public final class ViewModelInitializer extends TypedValues$Attributes implements normalize {
    final ComponentCallbacks callbacks;
    final setTransitionState state;
    final normalize block;

    @Override // o.normalize
    public final Object invoke() {
        return getConstraintSetIds.extraCallback(this.callbacks).onNavigationEvent(TypedValues$MotionScene$_CC.onMessageChannelReady(finishAfterTransition.class), this.state, this.block);
    }

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, setTransitionState state, normalize block) {
        super(0);
        this.callbacks = componentCallbacks;
        this.state = state;
        this.block = block;
    }
}
