/*
 * An ImageView that can also show an ImageSource, decoding it through a background loader when the
 * source needs it. Every setter wraps its input in an ImageState with a new id and passes it to
 * applyState. Bitmaps, resources and drawables go straight to ImageView, while a source that needs
 * loading becomes pendingState and starts sourceLoader. The loader returns a state with the same
 * id, and deliverLoadedState applies it only if that id is still pending; otherwise it starts the
 * loader for the newer state. While attached, the view listens to ProviderState if a StateHandler
 * was found for its context.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.Objects;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.ProviderState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

public class ImageSourceView extends ImageView implements ProviderState.Listener {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances; when false, GIF sources are decoded to still bitmaps.
     */
    public static boolean gifAnimationEnabled = true;

    @NonNull
    private final ThreadUtils.onRelationshipValidationResult sourceLoader;

    /**
     * Source of state ids; starts at 0 and is read and advanced by nextStateId.
     */
    private int stateCounter;

    /**
     * A field initializer, so it runs after super() but before the constructor body.
     */
    private Edition edition = Edition.fromContext(getContext());

    private final StateHandler stateHandler;

    /**
     * The source state still waiting for the loader, or null once any other image is applied;
     * volatile, so a write is seen by the loader's reads.
     */
    private volatile ImageState pendingState;

    /**
     * The last state passed to applyState; each new source is compared with its source so an equal
     * one is not reloaded.
     */
    private volatile ImageState appliedState;

    /**
     * One image request plus lazily cached view and requested sizes; applyState checks bitmap,
     * resourceId, drawable and source in that order, so a loaded state carrying both a drawable
     * and its source is shown as the drawable.
     */
    final class ImageState {

        private final int resourceId;

        private final Bitmap bitmap;

        private final int id;

        private final ImageSource source;

        private final Drawable drawable;

        private final boolean needsAsyncLoad;

        private final boolean useViewSize;

        private ImageDimensions viewSize;

        private ImageDimensions requestedSize;

        public ImageState(int id, int resourceId, Bitmap bitmap, Drawable drawable, ImageSource imageSource) {
            this.id = id;
            this.resourceId = resourceId;
            this.bitmap = bitmap;
            this.drawable = drawable;
            this.source = imageSource;
            // Fixed at construction: every scale type except CENTER sizes the image to the view.
            this.useViewSize = ImageSourceView.this.getScaleType() != ScaleType.CENTER;
            this.viewSize = new ImageDimensions(0, 0, 0, 4, null);
            this.requestedSize = new ImageDimensions(0, 0, 0, 4, null);
            // Only a source that has a resource id and is a static image is set directly as a
            // resource; any other source needs the loader.
            this.needsAsyncLoad = imageSource != null && (!imageSource.hasResourceId() || !imageSource.isStaticImage());
        }

        public static final void access$setViewSize(ImageState state, ImageDimensions size) {
            state.viewSize = size;
        }

        // Each set bit of mask makes the matching argument take its default; bit 1 draws a new id.
        public ImageState(int id, int resourceId, Bitmap bitmap, Drawable drawable, ImageSource imageSource, int mask,
                ConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 0x10 default id, resourceId, bitmap, drawable and source; e.g.
            // 15 = 1|2|4|8 draws a new id and keeps only the source.
            this((mask & 1) != 0 ? ImageSourceView.this.nextStateId() : id, (mask & 2) != 0 ? 0 : resourceId, (mask & 4) != 0 ? null : bitmap,
                    (mask & 8) != 0 ? null : drawable, (mask & 0x10) != 0 ? null : imageSource);
        }

        public final int getId() {
            return this.id;
        }

        public final int getResourceId() {
            return this.resourceId;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final Drawable getDrawable() {
            return this.drawable;
        }

        public final ImageSource getSource() {
            return this.source;
        }

        private final ImageDimensions getViewSize() {
            // Only a non-empty size is cached; an empty one is computed again on the next call.
            if (this.viewSize.isEmpty()) {
                ImageSourceView view = ImageSourceView.this;
                int width = view.getWidth();
                int height = view.getHeight();
                if (width <= 0 || height <= 0) {
                    // The view has no size yet, so read it through the main thread.
                    final class ViewSizeReader extends BaseLambda implements NoArgFunction {
                        @Override
                        public Object invoke() {
                            read();
                            return UnitValue.INSTANCE;
                        }

                        public final void read() {
                            ImageState.access$setViewSize(ImageState.this,
                                    new ImageDimensions(view.getWidth(), view.getHeight(), 0, 4, null));
                        }

                        ViewSizeReader() {
                            super(0);
                        }
                    }
                    // viewSize is then returned as it stands after the call, still empty if the
                    // view has not been laid out.
                    ThreadUtils.Companion.extraCallbackWithResult(new ViewSizeReader());
                } else {
                    this.viewSize = new ImageDimensions(width, height, 0, 4, null);
                }
            }
            return this.viewSize;
        }

        public final ImageDimensions getRequestedSize() {
            ImageDimensions size;
            // Order of preference: the view size unless the scale type is CENTER, then the bitmap,
            // the drawable, the resource's drawable size, the source's size, and finally 1×1.
            if (this.requestedSize.isEmpty()) {
                if (this.useViewSize) {
                    size = getViewSize();
                } else if (this.bitmap != null) {
                    size = new ImageDimensions(this.bitmap.getWidth(), this.bitmap.getHeight(), 0, 4, null);
                } else {
                    ImageDimensions sourceSize;
                    if (this.drawable != null) {
                        // Intrinsic sizes of 0 or less fall back to the view's size.
                        Integer intrinsicWidth = Integer.valueOf(this.drawable.getIntrinsicWidth());
                        if (intrinsicWidth.intValue() <= 0) {
                            intrinsicWidth = null;
                        }
                        // E.g. an intrinsic size of -1×200 in a 300×400 view gives 300×200.
                        int width = intrinsicWidth != null ? intrinsicWidth.intValue() : getViewSize().width;
                        Integer intrinsicHeight = Integer.valueOf(this.drawable.getIntrinsicHeight());
                        if (intrinsicHeight.intValue() <= 0) {
                            intrinsicHeight = null;
                        }
                        int height = intrinsicHeight != null ? intrinsicHeight.intValue() : getViewSize().height;
                        size = new ImageDimensions(width, height, 0, 4, null);
                    } else if (this.resourceId != 0) {
                        int[] dimensions = ResourceSizes.getDrawableSize(SdkContext.getAppResources(), this.resourceId);
                        size = new ImageDimensions(dimensions[0], dimensions[1], 0, 4, null);
                    } else {
                        ImageSource imageSource = this.source;
                        if (imageSource != null) {
                            sourceSize = new ImageDimensions(imageSource.getSize().width, imageSource.getSize().height, 0, 4, null);
                        } else {
                            sourceSize = new ImageDimensions(1, 1, 0, 4, null);
                        }
                        size = sourceSize;
                    }
                }
                this.requestedSize = size;
            }
            return this.requestedSize;
        }

        public final boolean needsAsyncLoad() {
            return this.needsAsyncLoad;
        }
    }

    public ImageSourceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The name includes this instance's identity hash; the loader is created before the
        // attributes are read because setImageSource may start it.
        String name = "ImageSourceView-SourceLoader" + System.identityHashCode(this);
        this.sourceLoader = new ImageSourceView$SourceLoader(name, name, this);
        if (attributeSet != null) {
            int attributeCount = attributeSet.getAttributeCount();
            int index = 0;
            while (index < attributeCount) {
                String attributeName = attributeSet.getAttributeName(index);
                if ("src".equals(attributeName) || "srcCompat".equals(attributeName)) {
                    String attributeValue = attributeSet.getAttributeValue(index);
                    // Only references starting with "@" are handled: "@drawable/logo" is looked up
                    // as "drawable/logo" in the app package, and the full text is tried if that
                    // yields 0.
                    if (attributeValue.startsWith("@")) {
                        Resources resources = getResources();
                        String substring = attributeValue.substring(1);
                        int identifier = resources.getIdentifier(substring, null, context.getPackageName());
                        if (identifier == 0) {
                            identifier = getResources().getIdentifier(attributeValue, null, context.getPackageName());
                        }
                        setImageSource(ImageSource.create(identifier));
                    }
                }
                index++;
            }
        }
        StateHandler stateHandler = null;
        // Without a StateHandler for the context, stateHandler stays null and attach and detach
        // skip the listener.
        try {
            stateHandler = StateHandler.onNavigationEvent(context);
        } catch (StateHandler.StateHandlerNotFoundException unused) {
        }
        this.stateHandler = stateHandler;
    }

    public ImageSourceView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
            ConstructorMarker marker) {
        // Bit 2 drops attrs and bit 4 zeroes defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final ImageState access$getPendingState(ImageSourceView view) {
        return view.pendingState;
    }

    public static final void access$applyLoadedState(ImageSourceView view, ImageState state) {
        view.deliverLoadedState(state);
    }

    public static final ThreadUtils.onRelationshipValidationResult access$getSourceLoader(ImageSourceView view) {
        return view.sourceLoader;
    }

    public static final Edition access$getEdition(ImageSourceView view) {
        return view.edition;
    }

    public static final void access$setStateCounter(ImageSourceView view, int stateCounter) {
        view.stateCounter = stateCounter;
    }

    public static final void access$applyState(ImageSourceView view, ImageState state) {
        view.applyState(state);
    }

    /** Draws the next state id. */
    private int nextStateId() {
        // Returns the current value and then increments, so ids run 0, 1, 2 and so on; only states
        // built with mask bit 1 draw one.
        int id = ImageSourceView.access$getStateCounter(this);
        ImageSourceView.access$setStateCounter(this, id + 1);
        return id;
    }

    public static final int access$getStateCounter(ImageSourceView view) {
        return view.stateCounter;
    }

    @MainThread
    public final void setImageSource(ImageSource imageSource) {
        if (imageSource != null) {
            imageSource.setContext(getContext());
            UnitValue unit = UnitValue.INSTANCE;
        } else {
            imageSource = null;
        }
        // Mask 15 keeps only the source and draws a new id.
        applyState(new ImageState(0, 0, null, null, imageSource, 15, null));
    }

    @Override
    @MainThread
    public void setImageBitmap(Bitmap bitmap) {
        // Mask 27 (1|2|8|0x10) keeps only the bitmap.
        applyState(new ImageState(0, 0, bitmap, null, null, 27, null));
    }

    @Override
    @MainThread
    public void setImageResource(int resId) {
        // Mask 29 (1|4|8|0x10) keeps only the resource id.
        applyState(new ImageState(0, resId, null, null, null, 29, null));
    }

    @Override
    @MainThread
    public void setImageDrawable(Drawable drawable) {
        // Mask 23 (1|2|4|0x10) keeps only the drawable.
        applyState(new ImageState(0, 0, null, drawable, null, 23, null));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the change from no size to a real size starts the loader, so a pending state
        // skipped for lack of size gets loaded.
        if (oldw <= 0 && oldh <= 0 && w > 0 && h > 0 && this.pendingState != null) {
            this.sourceLoader.onMessageChannelReady();
        }
    }

    @WorkerThread
    private final void deliverLoadedState(ImageState state) {
        // Applies the loaded state only if it is still the pending one, else loads the newer one.
        final class LoadedStateDelivery extends BaseLambda implements NoArgFunction {
            @Override
            public Object invoke() {
                deliver();
                return UnitValue.INSTANCE;
            }

            public final void deliver() {
                ImageState pending = ImageSourceView.access$getPendingState(ImageSourceView.this);
                // E.g. the loader finishes state 3 after setImageSource has drawn state 4: the ids
                // differ and 4 is pending, so the loader runs again; if pending is null, the
                // result is dropped.
                if (pending != null && pending.getId() == state.getId()) {
                    ImageSourceView.access$applyState(ImageSourceView.this, state);
                } else if (ImageSourceView.access$getPendingState(ImageSourceView.this) != null) {
                    ImageSourceView.access$getSourceLoader(ImageSourceView.this).onMessageChannelReady();
                }
            }

            LoadedStateDelivery() {
                super(0);
            }
        }
        ThreadUtils.Companion.extraCallbackWithResult(new LoadedStateDelivery());
    }

    @MainThread
    private final void applyState(ImageState imageState) {
        ImageState state = imageState;
        // Each branch other than the source branch clears pendingState, so a load still running
        // for an older source is discarded when it returns.
        if (state.getBitmap() != null) {
            this.pendingState = null;
            super.setImageBitmap(state.getBitmap());
        } else if (state.getResourceId() != 0) {
            this.pendingState = null;
            super.setImageResource(state.getResourceId());
        } else if (state.getDrawable() != null) {
            this.pendingState = null;
            super.setImageDrawable(state.getDrawable());
        } else if (state.getSource() != null) {
            ImageSource source = state.getSource();
            ImageState previous = this.appliedState;
            // A source equal to the applied one leaves the image and pendingState unchanged; an
            // unloaded state handed back for an empty size ends here too.
            if (!Objects.equals(source, previous != null ? previous.getSource() : null)) {
                if (state.needsAsyncLoad()) {
                    this.pendingState = state;
                    // The previous image is cleared while the source loads.
                    super.setImageDrawable(null);
                    this.sourceLoader.onMessageChannelReady();
                } else {
                    this.pendingState = null;
                    // Static resource sources bypass the loader.
                    super.setImageResource(state.getSource().getResourceId());
                }
            }
        } else {
            this.pendingState = null;
            super.setImageDrawable(null);
        }
        // Recorded even when the image was left unchanged, so the next equal source is also
        // skipped.
        this.appliedState = state;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StateHandler stateHandler = this.stateHandler;
        if (stateHandler != null) {
            // The same lookup is repeated on detach to remove the listener added here.
            ProviderState providerState = (ProviderState) stateHandler.onMessageChannelReady(ProviderState.class);
            if (providerState != null) {
                providerState.addListener(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StateHandler stateHandler = this.stateHandler;
        if (stateHandler != null) {
            ProviderState providerState = (ProviderState) stateHandler.onMessageChannelReady(ProviderState.class);
            if (providerState != null) {
                providerState.removeListener(this);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public ImageSourceView(Context context, AttributeSet attributeSet) {
        // Mask 4 gives defStyleAttr 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ImageSourceView(Context context) {
        // Mask 6 gives null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }
}
