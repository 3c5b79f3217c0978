/*
 * Supplies the isBlocked object used as the testing app by
 * GeofenceTestingAppInitBroadcastReceiver, which builds an instance with itself as container and
 * null qualifier and parameters.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation;

import kotlin.reflect.KProperty0;

import o.TypedValues$Attributes;
import o.TypedValues$MotionScene$_CC;
import o.isBlocked;
import o.lookUpConstraintId;
import o.onViewRemoved;
import o.setTransitionState;

public final class GeofenceTestingAppInitBroadcastReceiver$testingAppLazy extends TypedValues$Attributes implements KProperty0 {
    final onViewRemoved $container;
    final setTransitionState $qualifier;
    final KProperty0 $parameters;

    @Override
    public final Object invoke() {
        // A lookUpConstraintId container supplies the source through extraCallbackWithResult; any
        // other container goes through its onMessageChannelReady chain, and onNavigationEvent then
        // receives the isBlocked class token with qualifier and parameters.
        return (this.$container instanceof lookUpConstraintId ? ((lookUpConstraintId) this.$container).extraCallbackWithResult() : this.$container.onMessageChannelReady().onMessageChannelReady().extraCallback()).onNavigationEvent(TypedValues$MotionScene$_CC.onMessageChannelReady(isBlocked.class), this.$qualifier, this.$parameters);
    }

    public GeofenceTestingAppInitBroadcastReceiver$testingAppLazy(onViewRemoved container, setTransitionState qualifier, KProperty0 function0) {
        super(0);
        this.$container = container;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }
}
