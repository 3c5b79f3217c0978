// Stands in, under the release's name o.ICustomTabsCallback$Stub$Proxy, for Lottie's LottieCompositionFactory
// (served 5.2.0): onMessageChannelReady loads the composition at a URL (fromUrl).
package o;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

public final class ICustomTabsCallback$Stub$Proxy {
    private ICustomTabsCallback$Stub$Proxy() {
    }

    public static cancelNotification<setDefaultImpl> onMessageChannelReady(Context context, String url) {
        return new cancelNotification<>(LottieCompositionFactory.fromUrl(context, url));
    }
}
