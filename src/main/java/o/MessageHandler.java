/*
 * Callback given to the ad helper as its shown handler. It records the ad event and passes the
 * same string on as a message.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class MessageHandler extends getLinearY implements MotionKeyPosition {
    final FlyersWorldFragment fragment;

    MessageHandler(FlyersWorldFragment flyersWorldFragment) {
        super(1);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke(Object value) {
        onMessage((String) value);
        return Unit.INSTANCE;
    }

    public final void onMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // The ad event is recorded first, and then the string goes to the view model's
        // showMessage.
        InterstitialAdEvents.INSTANCE.onAdShown(str);
        FlyersWorldFragment.access$getViewModel(this.fragment).showMessage(str);
    }
}
