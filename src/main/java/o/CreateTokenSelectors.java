/*
 * Supplies four selector functions, each mapping an Iterable of createToken to a single
 * createToken.
 */
package o;

public final class CreateTokenSelectors {
    /**
     * The selectors differ only in the createToken nested constant handed to
     * ensureBundleContains.ICustomTabsCallback, and the selection rule itself comes from that
     * call.
     */
    public static final Function1<Iterable<? extends createToken>, createToken> selectA() {
        return ensureBundleContains.ICustomTabsCallback(createToken.extraCallbackWithResult.onNavigationEvent);
    }

    public static final Function1<Iterable<? extends createToken>, createToken> selectB() {
        return ensureBundleContains.ICustomTabsCallback(createToken.ICustomTabsCallback.ICustomTabsCallback);
    }

    public static final Function1<Iterable<? extends createToken>, createToken> selectC() {
        return ensureBundleContains.ICustomTabsCallback(createToken.onMessageChannelReady.extraCallback);
    }

    public static final Function1<Iterable<? extends createToken>, createToken> selectD() {
        return ensureBundleContains.ICustomTabsCallback(createToken.extraCallback.ICustomTabsCallback);
    }
}
