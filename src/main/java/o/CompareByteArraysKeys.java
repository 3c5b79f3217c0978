/*
 * Provides two selector functions, each reducing an Iterable of compareByteArrays to one element,
 * built by ensureBundleContains.ICustomTabsCallback from a different compareByteArrays nested
 * constant.
 */
package o;

public final class CompareByteArraysKeys {
    public static final Function1<Iterable<? extends compareByteArrays>, compareByteArrays> first() {
        return ensureBundleContains.ICustomTabsCallback(compareByteArrays.onNavigationEvent.onMessageChannelReady);
    }

    public static final Function1<Iterable<? extends compareByteArrays>, compareByteArrays> second() {
        return ensureBundleContains.ICustomTabsCallback(compareByteArrays.extraCallbackWithResult.extraCallbackWithResult);
    }
}
