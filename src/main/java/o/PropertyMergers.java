/*
 * Four static factories, each returning ensureBundleContains.ICustomTabsCallback applied to one
 * constant from a different nested type of parseIfNeeded. The result is a MotionKeyPosition that
 * maps an Iterable of parseIfNeeded to a single parseIfNeeded. The factories differ only in the
 * constant they pass, so a new one needs only a new constant.
 */
package o;

public final class PropertyMergers {
    public static final MotionKeyPosition<Iterable<? extends parseIfNeeded>, parseIfNeeded> titleVisibilityState() {
        return ensureBundleContains.ICustomTabsCallback(parseIfNeeded.extraCallback.extraCallback);
    }

    public static final MotionKeyPosition<Iterable<? extends parseIfNeeded>, parseIfNeeded> adaptiveToolbar() {
        return ensureBundleContains.ICustomTabsCallback(parseIfNeeded.Stub.onNavigationEvent);
    }

    public static final MotionKeyPosition<Iterable<? extends parseIfNeeded>, parseIfNeeded> averageColor() {
        return ensureBundleContains.ICustomTabsCallback(parseIfNeeded.onNavigationEvent.extraCallbackWithResult);
    }

    public static final MotionKeyPosition<Iterable<? extends parseIfNeeded>, parseIfNeeded> secondaryToolbarColor() {
        return ensureBundleContains.ICustomTabsCallback(parseIfNeeded.ICustomTabsCallback.onMessageChannelReady);
    }
}
