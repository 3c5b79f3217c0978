/*
 * Builds unit instances from four addKeys providers. Each call to onMessageChannelReady() or
 * extraCallback() reads a value from every provider and constructs a new unit in the order
 * executor, range, dimension, px. The static extraCallback creates the factory, and the static
 * onMessageChannelReady builds a unit from values already in hand.
 */
package o;

import java.util.concurrent.Executor;

public final class DisplayContext implements ActivityResultContracts$CaptureVideo {
    /**
     * Field names do not match their types: extraCallbackWithResult holds the Executor provider,
     * onMessageChannelReady the FloatRange one, extraCallback the Dimension one and
     * ICustomTabsCallback the Px one.
     */
    private final addKeys<Executor> extraCallbackWithResult;
    private final addKeys<FloatRange> onMessageChannelReady;
    private final addKeys<Dimension> extraCallback;
    private final addKeys<Px> ICustomTabsCallback;

    public DisplayContext(addKeys<Executor> executorProvider, addKeys<FloatRange> rangeProvider, addKeys<Dimension> dimensionProvider, addKeys<Px> pxProvider) {
        this.extraCallbackWithResult = executorProvider;
        this.onMessageChannelReady = rangeProvider;
        this.extraCallback = dimensionProvider;
        this.ICustomTabsCallback = pxProvider;
    }

    public static DisplayContext extraCallback(addKeys<Executor> executorProvider, addKeys<FloatRange> rangeProvider, addKeys<Dimension> dimensionProvider, addKeys<Px> pxProvider) {
        return new DisplayContext(executorProvider, rangeProvider, dimensionProvider, pxProvider);
    }

    public static unit onMessageChannelReady(Executor executor, FloatRange range, Dimension dimension, Px px) {
        return new unit(executor, range, dimension, px);
    }

    @Override
    public Object onMessageChannelReady() {
        // The interface's Object-returning method delegates to the typed extraCallback().
        return extraCallback();
    }

    public unit extraCallback() {
        return onMessageChannelReady(this.extraCallbackWithResult.onMessageChannelReady(), this.onMessageChannelReady.onMessageChannelReady(), this.extraCallback.onMessageChannelReady(), this.ICustomTabsCallback.onMessageChannelReady());
    }
}
