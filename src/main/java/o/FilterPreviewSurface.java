/*
 * Draws a filter preview with OpenGL. Each frame clears to opaque black and fetches the current
 * source texture from the load operation. It then draws that texture through one of three
 * programs, chosen by filter type: a LUT program, a duo-tone program, or a plain shape draw.
 * setFilter stores the filter and raises sourceChanged, which the render method consumes so the
 * LUT data is uploaded once per change. The GL objects come from five property delegates, each
 * built on a factory singleton.
 */
package o;

import android.content.Context;
import android.opengl.GLES20;
import android.util.AttributeSet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;

public class FilterPreviewSurface extends access$1800 {
    /**
     * Metadata for the five delegated objects. Indices 0 to 4 are shape, LUT program, duo-tone
     * program, shape draw program and LUT texture, and each getter must pass its matching index.
     */
    static final getP[] PROPERTIES;
    private isAnimated source;
    /**
     * Each delegate wraps a factory singleton that creates its object; the getters below reach
     * these objects only through the delegates, passing this view and the matching PROPERTIES
     * entry.
     */
    private final ICustomTabsCallback shapeDelegate = new ICustomTabsCallback<>(ShapeFactory.INSTANCE);
    private final ICustomTabsCallback lutProgramDelegate = new ICustomTabsCallback<>(LutProgramFactory.INSTANCE);
    private final ICustomTabsCallback duoToneProgramDelegate = new ICustomTabsCallback<>(DuoToneProgramFactory.INSTANCE);
    private final ICustomTabsCallback shapeDrawProgramDelegate = new ICustomTabsCallback<>(ShapeDrawProgramFactory.INSTANCE);
    private final ICustomTabsCallback lutTextureDelegate = new ICustomTabsCallback<>(LutTextureFactory.INSTANCE);
    // Set when a new filter arrives, so the LUT texture is reloaded on the next frame.
    private AtomicBoolean sourceChanged = new AtomicBoolean(false);

    static {
        // Entries are filled in the same order as the delegate fields, so the fixed indices in the
        // getters line up; each descriptor string names the getter signature that entry stands
        // for.
        getP[] getPArr = new getP[5];
        getPArr[0] = approxLength.onMessageChannelReady(new getDiffY(FilterPreviewSurface.class, "shape", "getShape()Lly/img/android/opengl/canvas/GlRect;", 0));
        getPArr[1] = approxLength.onMessageChannelReady(new getDiffY(FilterPreviewSurface.class, "lutProgram", "getLutProgram()Lly/img/android/pesdk/backend/opengl/programs/GlProgram3DLut;", 0));
        getPArr[2] = approxLength.onMessageChannelReady(new getDiffY(FilterPreviewSurface.class, "duoToneProgram", "getDuoToneProgram()Lly/img/android/pesdk/backend/opengl/programs/GlProgramDuoTone;", 0));
        getPArr[3] = approxLength.onMessageChannelReady(new getDiffY(FilterPreviewSurface.class, "shapeDrawProgram", "getShapeDrawProgram()Lly/img/android/opengl/programs/GlProgramShapeDraw;", 0));
        getPArr[4] = approxLength.onMessageChannelReady(new getDiffY(FilterPreviewSurface.class, "lutTexture", "getLutTexture()Lly/img/android/opengl/textures/GlImageTexture;", 0));
        PROPERTIES = getPArr;
    }

    public FilterPreviewSurface(Context context) {
        // Mask 6 sets both bits 2 and 4, so the synthetic constructor replaces the attribute set
        // with null and the style argument with 0.
        this(context, null, 0, 6, null);
    }

    public FilterPreviewSurface(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style argument falls
        // back to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public FilterPreviewSurface(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // A null context makes this Kotlin check throw, but only after the superclass constructor
        // has already received it.
        Intrinsics.checkNotNullParameter(context, "");
    }

    public FilterPreviewSurface(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 of i2 swaps attributeSet for null and bit 4 swaps i for 0; any other bits have no
        // effect here.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public void setFilter(isAnimated filter) {
        Intrinsics.checkNotNullParameter(filter, "");
        this.source = filter;
        // Raising the flag makes the next LUT frame upload this filter's lookup data once. A null
        // filter throws in the check above before anything is stored.
        this.sourceChanged.set(true);
    }

    @Override
    public void extraCallbackWithResult() {
        // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared; depth and stencil are
        // untouched.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        // The filter is read once into a local, so every branch of this frame uses the same object
        // even if setFilter replaces it meanwhile.
        isAnimated filter = this.source;
        ensureMeasureRequested sourceTexture = RoxLoadOperation.extraCallbackWithResult.ICustomTabsCallback();
        // Without a source texture, the frame ends after the clear, and no follow-up call is
        // posted.
        if (sourceTexture != null) {
            // The filter's runtime type picks the path. Any other type, and also null (because
            // instanceof is false for null), falls through to the plain shape draw.
            if (filter instanceof isInVerticalChain) {
                // compareAndSet reads and clears the flag in one step, so the upload runs once per
                // change; a setFilter after this point raises the flag again for the next frame.
                if (this.sourceChanged.compareAndSet(true, false)) {
                    getLutTexture().onMessageChannelReady(((isInVerticalChain) filter).onMessageChannelReady());
                }
                // Every branch follows the same order: feed the program a value from the source
                // texture, bind the program to the shape, set its inputs, then run the shape's two
                // final calls.
                getLutProgram().onNavigationEvent(sourceTexture.extraCallbackWithResult());
                resetFinalResolution shape = getShape();
                addMinWrap lutProgram = getLutProgram();
                shape.ICustomTabsCallback(lutProgram);
                lutProgram.extraCallbackWithResult(getLutTexture());
                // These filter values are read again on every frame, so a change to them shows on
                // the next draw even without a new setFilter call.
                lutProgram.extraCallback(((isInVerticalChain) filter).ICustomTabsCallback());
                lutProgram.onMessageChannelReady(((isInVerticalChain) filter).onRelationshipValidationResult());
                lutProgram.extraCallbackWithResult(1.0f);
                // The value from onPostMessage is cast to float before it is handed to the
                // program.
                lutProgram.ICustomTabsCallback((float) ((isInVerticalChain) filter).onPostMessage());
                lutProgram.ICustomTabsCallback(sourceTexture);
                shape.ICustomTabsCallback();
                shape.extraCallback();
            } else if (filter instanceof isHorizontalSolvingPassDone) {
                getDuoToneProgram().onNavigationEvent(sourceTexture.extraCallbackWithResult());
                resetFinalResolution shape2 = getShape();
                addVerticalWrapMaxVariable duoToneProgram = getDuoToneProgram();
                shape2.ICustomTabsCallback(duoToneProgram);
                duoToneProgram.ICustomTabsCallback(0.0f);
                ((addMaxWrap) duoToneProgram).extraCallback(sourceTexture);
                duoToneProgram.extraCallback(((isHorizontalSolvingPassDone) filter).ICustomTabsCallback());
                duoToneProgram.extraCallbackWithResult(((isHorizontalSolvingPassDone) filter).onMessageChannelReady());
                shape2.ICustomTabsCallback();
                shape2.extraCallback();
            } else {
                // This path sets no filter values; it only sends the source texture through the
                // shape draw program.
                getShapeDrawProgram().onNavigationEvent(sourceTexture.extraCallbackWithResult());
                resetFinalResolution shape3 = getShape();
                serializeSize shapeDrawProgram = getShapeDrawProgram();
                shape3.ICustomTabsCallback(shapeDrawProgram);
                shapeDrawProgram.extraCallback(sourceTexture);
                shape3.ICustomTabsCallback();
                shape3.extraCallback();
            }
            // When ICustomTabsCallback reports true, onNavigationEvent is posted to the view's
            // queue, so it runs after this frame finishes rather than inside it.
            if (ICustomTabsCallback()) {
                post(new Runnable() {
                    @Override
                    public final void run() {
                        FilterPreviewSurface.this.onNavigationEvent();
                    }
                });
            }
        }
    }

    /**
     * Each getter casts its delegate's result to the concrete type; the PROPERTIES index used must
     * match that delegate's position in the static block.
     */
    private final addMinWrap getLutProgram() {
        return (addMinWrap) this.lutProgramDelegate.onNavigationEvent(this, PROPERTIES[1]);
    }

    private final serializeSize getShapeDrawProgram() {
        return (serializeSize) this.shapeDrawProgramDelegate.onNavigationEvent(this, PROPERTIES[3]);
    }

    private final addVerticalWrapMaxVariable getDuoToneProgram() {
        return (addVerticalWrapMaxVariable) this.duoToneProgramDelegate.onNavigationEvent(this, PROPERTIES[2]);
    }

    private final resetFinalResolution getShape() {
        return (resetFinalResolution) this.shapeDelegate.onNavigationEvent(this, PROPERTIES[0]);
    }

    private final getBaselineDistance getLutTexture() {
        return (getBaselineDistance) this.lutTextureDelegate.onNavigationEvent(this, PROPERTIES[4]);
    }

    @Override
    public boolean extraCallback() {
        return true;
    }
}
