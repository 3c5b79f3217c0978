package o;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

/** Hands an ad loader's callbacks on to the ad page's functions. */
public final class NavigationExtensionsKt {
    private NavigationExtensionsKt() {
    }

    /**
     * The loader's listener calls onLoaded, onFailed with the error code, onClicked and
     * onImpression; a function left out (bit 4 of mask: onClicked) or null is not called.
     */
    public static AdLoader.Builder setupAdUnit(AdLoader.Builder builder, Function0<?> onLoaded,
            MotionKeyPosition<? super Integer, ?> onFailed, Function0<?> onClicked, Function0<?> onImpression,
            int mask, Object marker) {
        Function0<?> clicked = (mask & 4) != 0 ? null : onClicked;
        return builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (onFailed != null) {
                    onFailed.invoke(error.getCode());
                }
            }

            @Override
            public void onAdClicked() {
                if (clicked != null) {
                    clicked.invoke();
                }
            }

            @Override
            public void onAdImpression() {
                if (onImpression != null) {
                    onImpression.invoke();
                }
            }
        });
    }
}
