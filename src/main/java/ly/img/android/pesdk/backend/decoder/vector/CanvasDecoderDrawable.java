/*
 * Base for drawables that paint onto a Canvas and take part in the state system. The constructor
 * tries to get a StateHandler from the context and ignores failure. It then sets up two lazy
 * values: the asset configuration, fetched from the state handler on first access, and the size,
 * computed once by the subclass's calculateSize. Subclasses supply calculateSize and draw. A state
 * handler can also be attached later through bindStateHandler or setStateHandler.
 */
package ly.img.android.pesdk.backend.decoder.vector;

import android.content.Context;
import android.graphics.Canvas;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.DefaultConstructorMarker;
import common.FunctionBase;
import common.Lazy;
import common.LazyFactory;
import common.ImageSize;
import common.StateHandlerOwner;
import common.ValueProvider;

public abstract class CanvasDecoderDrawable implements StateHandlerOwner {
    public final Context getContext() {
        return context;
    }

    private final Context context;
    /**
     * Evaluated on the first getAssets, when AssetsProvider calls getStateHandler(), so a state
     * handler must be set before that first call.
     */
    private final Lazy assetsLazy;
    /**
     * calculateSize runs only once, on the first getSize, and later calls return that cached size.
     */
    private final Lazy sizeLazy;

    protected final AssetConfig getAssets() {
        return (AssetConfig) assetsLazy.getValue();
    }

    public final ImageSize getSize() {
        return (ImageSize) sizeLazy.getValue();
    }

    public CanvasDecoderDrawable(Context context) {
        this.context = context;

        if (context != null) {
            try {
                this.stateHandler = StateHandler.fromContext(context);
            } catch (Exception e) { /* no state handler available for this context */ }
        }

        assetsLazy = LazyFactory.lazy(new AssetsProvider());
        sizeLazy = LazyFactory.lazy(new SizeProvider());
    }

    /**
     * Bit 0 of mask replaces the context with null, e.g. mask 1 gives a null context and mask 0
     * keeps it; the marker is not used.
     */
    public CanvasDecoderDrawable(Context context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : context);
    }

    public CanvasDecoderDrawable() {
        // Passing mask 1 gives a null context, so no state handler lookup happens.
        this((Context) null, 1, (DefaultConstructorMarker) null);
    }

    final class AssetsProvider extends FunctionBase implements ValueProvider<StateObservable> {
        @Override
        public final StateObservable invoke() {
            return CanvasDecoderDrawable.this.getStateHandler().getStateModel(AssetConfig.class);
        }

        AssetsProvider() {
            super(0);
        }
    }

    final class SizeProvider extends FunctionBase implements ValueProvider<ImageSize> {
        @Override
        public final ImageSize invoke() {
            return CanvasDecoderDrawable.this.calculateSize();
        }

        SizeProvider() {
            super(0);
        }
    }

    public void bindStateHandler(StateHandler stateHandler) {
        StateHandlerOwner.DefaultImpls.bind(this, stateHandler);
    }

    @Override
    public final StateHandler getStateHandler() {
        return stateHandler;
    }

    @Override
    public final void setStateHandler(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public abstract ImageSize calculateSize();

    public abstract void draw(Canvas canvas);

    /**
     * Has no initializer, so the value assigned in the constructor is not reset after the
     * constructor body runs.
     */
    public StateHandler stateHandler;
}
