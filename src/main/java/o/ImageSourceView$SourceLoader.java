/*
 * Loads the image for a view's pending source in the background. run reads the view's pending
 * state through ThreadUtils and turns its source into a drawable or bitmap sized to the state's
 * requested size. It hands the result back through access$applyLoadedState, which applies it only
 * while that state is still pending. A null state, or one without a source, produces no callback.
 */
package o;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.StateStyle;

public final class ImageSourceView$SourceLoader extends ThreadUtils.onRelationshipValidationResult {

    final String val$name;

    final ImageSourceView val$view;

    public ImageSourceView$SourceLoader(String name, String threadName, ImageSourceView view) {
        super(threadName);
        this.val$name = name;
        this.val$view = view;
    }

    @Override
    @WorkerThread
    public void run() {
        final class PendingStateReader extends BaseLambda implements NoArgFunction {
            @Override
            public Object invoke() {
                return read();
            }

            public final ImageSourceView.ImageState read() {
                return ImageSourceView.access$getPendingState(ImageSourceView$SourceLoader.this.val$view);
            }

            PendingStateReader() {
                super(0);
            }
        }
        ImageSourceView.ImageState state = (ImageSourceView.ImageState) ThreadUtils.Companion.extraCallbackWithResult(new PendingStateReader());
        if (state != null) {
            ImageSource source = state.getSource();
            if (source != null) {
                ImageDimensions size = state.getRequestedSize();
                // An empty requested size still hands back the unchanged state; applying it sees
                // the same source and does nothing, and the view's onSizeChanged starts the loader
                // again once the view has a size.
                if (!size.isEmpty()) {
                    // A GIF keeps the source's own drawable only when the shared flag is on and
                    // the edition is not PESDK; otherwise it is decoded like any still image.
                    boolean animateGif = ImageSourceView.gifAnimationEnabled
                            && ImageSourceView.access$getEdition(this.val$view) != Edition.PESDK
                            && source.getImageFormat() == ImageFileFormat.GIF;
                    boolean hasStateList = source.getStateList() != null;
                    if (animateGif) {
                        ImageSourceView view = this.val$view;
                        // Mask 6 defaults only resourceId and bitmap, so the pending state's id is
                        // kept; that id match is what lets the view accept this result.
                        state = view.new ImageState(state.getId(), 0, null, source.getDrawable(), source, 6, null);
                    } else if (hasStateList) {
                        StateListDrawable stateListDrawable = new StateListDrawable();
                        StateStyle[] stateList = source.getStateList();
                        for (StateStyle item : stateList) {
                            // Each StateStyle gets its own bitmap at the requested size,
                            // registered under that style's states.
                            stateListDrawable.addState(item.states, new BitmapDrawable(SdkContext.getAppResources(), source.getBitmap(size.width, size.height, true, item)));
                        }
                        UnitValue unit = UnitValue.INSTANCE;
                        ImageSourceView view = this.val$view;
                        state = view.new ImageState(state.getId(), 0, null, stateListDrawable, source, 6, null);
                    } else {
                        ImageSourceView view = this.val$view;
                        // Mask 10 keeps the id and the bitmap, which is decoded for the view's
                        // current drawable state.
                        state = view.new ImageState(state.getId(), 0, source.getBitmap(size.width, size.height, true, view.getDrawableState()), null, source, 10, null);
                    }
                }
                ImageSourceView.access$applyLoadedState(this.val$view, state);
            }
        }
    }
}
