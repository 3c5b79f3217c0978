/*
 * Groups child getFlags layers built from a list of layer models and forwards clip settings,
 * drawing, bounds, progress and key-path resolution to them. The constructor builds the children,
 * hands each ADD or INVERT layer the layer built from the model just before it, and links parents
 * by id through a LongSparseArray. Drawing, bounds and progress walk the children from last to
 * first, while key-path resolution walks them first to last. An optional timeRemapping, set from
 * the model or through a value callback, changes how the children's progress is computed.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends getFlags {
    private final List<getFlags> layers = new ArrayList<>();
    private final RectF rect = new RectF();
    private final RectF newClipRect = new RectF();
    private final Paint layerPaint = new Paint();
    private boolean clipToCompositionBounds = true;
    @Nullable
    private isConnected<Float, Float> timeRemapping;

    public CompositionLayer(LottieDrawable lottieDrawable, MediaBrowserCompat$MediaItem$1 layerModel, List<MediaBrowserCompat$MediaItem$1> layerModels, setDefaultImpl composition) {
        super(lottieDrawable, layerModel);
        run remapping = layerModel.receiveFile();
        if (remapping != null) {
            timeRemapping = remapping.extraCallback();
            extraCallbackWithResult(this.timeRemapping);
            this.timeRemapping.onNavigationEvent(this);
        } else {
            timeRemapping = null;
        }
        getFlags preLayer = null;
        LongSparseArray<getFlags> layerMap = new LongSparseArray<>(composition.onPostMessage().size());
        // Walks the models from last to first. Example: models [A, B] where B's asBinder() is ADD:
        // B is added to layers and kept in preLayer, then A goes to B.onMessageChannelReady and
        // never enters layers, so layers is [B]. Inserting at index 0 keeps layers in model order.
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            MediaBrowserCompat$MediaItem$1 lm = layerModels.get(i);
            getFlags layer = getFlags.ICustomTabsCallback(this, lm, lottieDrawable, composition);
            if (layer != null) {
                layerMap.put(layer.ICustomTabsCallback().ICustomTabsCallback(), layer);
                if (preLayer != null) {
                    preLayer.onMessageChannelReady(layer);
                    // Cleared so that only the single next-built layer is attached to it.
                    preLayer = null;
                } else {
                    layers.add(0, layer);
                    switch (lm.asBinder()) {
                        case ADD:
                        case INVERT:
                            preLayer = layer;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Parents are linked in a second pass because a parent may be built after its child; an id
        // with no layer in the map leaves the child unlinked.
        for (int index = 0; index < layerMap.size(); index++) {
            getFlags layer = (getFlags) layerMap.get(layerMap.keyAt(index));
            if (layer != null) {
                getFlags parentLayer = (getFlags) layerMap.get(layer.ICustomTabsCallback().ICustomTabsCallback$Stub());
                if (parentLayer != null) {
                    layer.ICustomTabsCallback(parentLayer);
                }
            }
        }
    }

    public void setClipChildren(boolean clipChildren) {
        clipToCompositionBounds = clipChildren;
    }

    @Override
    public void extraCallback(boolean clipToCompositionBounds) {
        super.extraCallback(clipToCompositionBounds);
        for (getFlags layer : layers) {
            layer.extraCallback(clipToCompositionBounds);
        }
    }

    @Override
    void ICustomTabsCallback(Canvas parentCanvas, Matrix parentMatrix, int alpha) {
        boolean hasMatteOnThisLayer = true;
        o.ICustomTabsCallback$Stub.ICustomTabsCallback("CompositionLayer#draw");
        // The rect spans from the origin to two sizes read from extraCallback_3 and is then mapped
        // into the parent's coordinate space.
        newClipRect.set(0.0f, 0.0f, extraCallback_3.getDefaultImpl(), extraCallback_3.asInterface());
        parentMatrix.mapRect(newClipRect);
        // Alpha goes through layerPaint only when onNavigationEvent_4.mayLaunchUrl() is true,
        // there are at least two children and alpha is not 255; the children then draw at 255
        // instead of each applying the alpha.
        if (!onNavigationEvent_4.mayLaunchUrl() || layers.size() <= 1 || alpha == 255) {
            hasMatteOnThisLayer = false;
        }
        if (hasMatteOnThisLayer) {
            layerPaint.setAlpha(alpha);
            MediaDescriptionCompatApi23$Builder.extraCallbackWithResult(parentCanvas, newClipRect, layerPaint);
        } else {
            parentCanvas.save();
        }
        if (hasMatteOnThisLayer) {
            alpha = 255;
        }
        for (int i = layers.size() - 1; i >= 0; i--) {
            // Clipping is skipped when the rect is empty, or when clipToCompositionBounds is false
            // and the name is "__container"; a false result from clipRect skips that child.
            boolean z = (clipToCompositionBounds || !"__container".equals(extraCallback_3.onRelationshipValidationResult())) && !newClipRect.isEmpty() ? parentCanvas.clipRect(newClipRect) : true;
            if (z) {
                ((getFlags) layers.get(i)).onMessageChannelReady(parentCanvas, parentMatrix, alpha);
            }
        }
        parentCanvas.restore();
        o.ICustomTabsCallback$Stub.onMessageChannelReady("CompositionLayer#draw");
    }

    @Override
    public void extraCallbackWithResult(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.extraCallbackWithResult(outBounds, parentMatrix, applyParents);
        for (int i = layers.size() - 1; i >= 0; i--) {
            // The scratch rect is zeroed for each child, so a child that leaves it empty adds
            // nothing to the union.
            rect.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((getFlags) layers.get(i)).extraCallbackWithResult(rect, ICustomTabsCallback_3, true);
            outBounds.union(rect);
        }
    }

    @Override
    public void ICustomTabsCallback(@FloatRange(from = 0.0d, to = 1.0d) float progress) {
        super.ICustomTabsCallback(progress);
        if (timeRemapping != null) {
            float duration = (float) onNavigationEvent_4.ICustomTabsCallback().ICustomTabsCallback();
            // Example: remap value 2, onRelationshipValidationResult() 30,
            // ICustomTabsCallback$Stub$Proxy() 0 and duration 100 give (2·30 − 0) / 100.01 ≈ 0.6;
            // the added 0.01 keeps a zero duration from dividing by zero.
            progress = ((timeRemapping.onRelationshipValidationResult().floatValue() * extraCallback_3.onNavigationEvent().onRelationshipValidationResult()) - extraCallback_3.onNavigationEvent().ICustomTabsCallback$Stub$Proxy()) / (duration + 0.01f);
        }
        if (timeRemapping == null) {
            progress -= extraCallback_3.mayLaunchUrl();
        }
        // Example without remapping: 0.8 minus an offset of 0.2 is 0.6, and dividing by a
        // postMessage() of 2 gives 0.3; a zero divisor or the "__container" name skips the
        // division. The super call already received the unadjusted progress.
        if (!(extraCallback_3.postMessage() == 0.0f || "__container".equals(extraCallback_3.onRelationshipValidationResult()))) {
            progress /= extraCallback_3.postMessage();
        }
        for (int i = layers.size() - 1; i >= 0; i--) {
            ((getFlags) layers.get(i)).ICustomTabsCallback(progress);
        }
    }

    @Override
    protected void ICustomTabsCallback(MediaBrowserCompat$MediaBrowserImplApi21 keyPath, int depth, List<MediaBrowserCompat$MediaBrowserImplApi21> accumulator, MediaBrowserCompat$MediaBrowserImplApi21 currentPartialKeyPath) {
        for (int i = 0; i < layers.size(); i++) {
            ((getFlags) layers.get(i)).extraCallbackWithResult(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override
    public <T> void ICustomTabsCallback(T property, @Nullable getBundle<T> callback) {
        super.ICustomTabsCallback(property, callback);
        // A null callback only passes null to an existing remapping's onNavigationEvent; a
        // non-null one is wrapped in a new onError that becomes timeRemapping.
        if (property == getSmallIconBitmap.warmup) {
            if (callback == null) {
                isConnected<Float, Float> currentRemapping = timeRemapping;
                if (currentRemapping != null) {
                    currentRemapping.onNavigationEvent((getBundle) null);
                    return;
                }
                return;
            }
            timeRemapping = new onError<>(callback);
            timeRemapping.onNavigationEvent(this);
            extraCallbackWithResult(timeRemapping);
        }
    }
}
