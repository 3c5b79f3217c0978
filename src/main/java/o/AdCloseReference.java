/*
 * Adapts InterstitialAdEvents.commonInterstitialAdClose to a one-argument callback. invoke casts
 * its argument to a String and forwards it to the receiver given at construction.
 */
package o;

import kotlin.Unit;

/**
 * Bound reference to InterstitialAdEvents.commonInterstitialAdClose; the receiver is fixed at construction.
 */
final class AdCloseReference extends FunctionReferenceImpl implements Function1, common.ResultListener {

    @Override
    public Object invoke(Object arg) {
        // A non-String argument fails here with a ClassCastException.
        String name = (String) arg;
        close(name);
        return Unit.INSTANCE;
    }

    public final void close(String adId) {
        Checks.checkNotNullParameter(adId, "");
        ((InterstitialAdEvents)this.receiver).commonInterstitialAdClose(adId);
    }

    AdCloseReference(Object receiver) {
        super(1, receiver, InterstitialAdEvents.class, "commonInterstitialAdClose", "commonInterstitialAdClose(Ljava/lang/String;)V", 0);
    }
}
