/*
 * Adapts the commonInterstitialAdClose method of InterstitialAdEvents to a one-argument callback,
 * which the ad helper receives as its close handler.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class InterstitialCloseReference extends getLinearX implements MotionKeyPosition {
    InterstitialCloseReference(Object interstitialAdEvents) {
        super(1, interstitialAdEvents, InterstitialAdEvents.class, "commonInterstitialAdClose", "commonInterstitialAdClose(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        commonInterstitialAdClose((String) value);
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null string, then delegates to the receiver given in the constructor, cast
     * back to InterstitialAdEvents.
     */
    public final void commonInterstitialAdClose(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        ((InterstitialAdEvents) this.receiver).commonInterstitialAdClose(str);
    }
}
