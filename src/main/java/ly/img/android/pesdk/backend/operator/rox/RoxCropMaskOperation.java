/*
 * Draws a crop mask over the source image into its own frame buffer texture, but only when the
 * current crop aspect calls for one. Crop data and the visible image region come from two state
 * models that LazyValue wrappers resolve through this operation's state handler. The shader
 * program and the output texture come from GlObjects delegates, each built by a singleton factory.
 * Each render fetches the source first, then decides whether to mask and sets the shader's
 * uniforms. It returns the masked texture only if drawing finished, and the source otherwise.
 */
package ly.img.android.pesdk.backend.operator.rox;

import androidx.annotation.AnyThread;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;

import common.CropAspect;
import common.CropMaskProgram;
import common.FrameBufferTexture;
import common.GlObjects;
import common.ImageRect;
import common.LazyValue;
import common.LazyValues;
import common.PropertyRef;
import common.PropertyRefImpl;
import common.PropertyRefs;
import common.RenderRequest;
import common.SourceRequest;
import common.Texture;
import common.UniformProgram;

public final class RoxCropMaskOperation
    extends RoxGlOperation
{

    /**
     * Property keys handed to the two GlObjects delegates. Index 0 belongs to the program and
     * index 1 to the frame buffer texture, matching the getters below.
     */
    static final PropertyRef[] delegates = {
            PropertyRefs.property(new PropertyRefImpl(RoxCropMaskOperation.class, "cropMaskProgram", "getCropMaskProgram()Lly/img/android/opengl/programs/GlProgramCropMask;", 0)
            ),
            PropertyRefs.property(new PropertyRefImpl(RoxCropMaskOperation.class, "frameBufferTexture", "getFrameBufferTexture()Lly/img/android/opengl/textures/GlFrameBufferTexture;", 0)
            )
    };

    private final float estimatedMemoryFactor;

    /**
     * Both lazy fields are assigned in the constructor. Their values are cast in the getters, so
     * the state handler must return the matching model type.
     */
    private final LazyValue transformSettingsLazy;

    private final LazyValue editorShowStateLazy;


    private final GlObjects.Delegate cropMaskProgramProvider = new GlObjects.Delegate<>(
            RoxCropMaskOperation$CropMaskProgramFactory.INSTANCE
    );
    private final GlObjects.Delegate frameBufferTextureProvider = new GlObjects.Delegate<>(RoxCropMaskOperation$FrameBufferTextureFactory.INSTANCE
    );

    private final TransformSettings transformSettings() {
        return (TransformSettings) transformSettingsLazy.getValue();
    }


    private final EditorShowState editorShowState() {
        return (EditorShowState) editorShowStateLazy.getValue();
    }

    private final CropMaskProgram cropMaskProgram() {
        return (CropMaskProgram) cropMaskProgramProvider.getValue(this, delegates[0]);
    }


    private final FrameBufferTexture frameBufferTexture() {
        return (FrameBufferTexture) frameBufferTextureProvider.getValue(this, delegates[1]);
    }


    /**
     * The providers capture this operation, so the state models come from its own state handler.
     */
    public RoxCropMaskOperation() {
        this.estimatedMemoryFactor = 1;
        this.transformSettingsLazy = LazyValues.lazy(new RoxCropMaskOperation$TransformSettingsProvider(this));
        this.editorShowStateLazy = LazyValues.lazy(new RoxCropMaskOperation$EditorShowStateProvider(this));
    }

    @Override
    public float getEstimatedMemoryConsumptionFactor() {
        // Returns the constant 1 set in the constructor.
        return estimatedMemoryFactor;
    }

    @Override
    @AnyThread
    public void flagAsDirty() {
        super.flagAsDirty();
    }



    /**
     * The source is always requested first, so the unmasked source texture is the fallback result
     * whenever no mask is drawn.
     */
    @Override
    protected Texture doOperation(final RenderRequest requested) {
        SourceRequest sourceRequest = SourceRequest.Companion.obtain(requested);
        Texture result = requestSourceAsTexture(sourceRequest);
        // The request is used only to fetch the source, so it is recycled right away.
        sourceRequest.recycle();
        CropAspect cropAspect = this.transformSettings().getCropAspect();

        // The mask is only drawn if the crop aspect asks for one and it is not disabled.
        boolean wantsUpdate = cropAspect.hasMask() && (cropAspect.isMaskAlwaysVisible() || requested.isExport()) && !this.transformSettings().isMaskDisabled();
        // The preview also needs the aspect's mask to be always visible, while an export only
        // needs the mask. For example, a masked aspect that is not always visible returns the
        // source unchanged in preview but gets masked on export.
        if (wantsUpdate) {
            ImageRect cropRect = this.transformSettings().getCropRect(requested.getRegion());
            ImageRect maskRect = ImageRect.obtain(this.editorShowState().getImageRegion());
            // The radius is half the shorter crop side. An 800 by 600 crop gives 300, and the
            // shader receives 299.5 below.
            float radiusWorld = Math.min(cropRect.getWidth(), cropRect.getHeight()) / (float)2;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            FrameBufferTexture innerTexture = this.frameBufferTexture();
            // Sizing the output texture to the source keeps the mask output at the source's
            // dimensions.
            innerTexture.matchSize(result);
            boolean drawn = false;

            try {
                innerTexture.beginRender(true);
                // The source's texture kind is set on the program before the program is used and
                // drawn.
                cropMaskProgramOf(this).setTextureKind(result.getTextureKind());
                FrameBufferTexture textureBefore = frameBufferTextureOf(this);
                try {
                    textureBefore.beginRender(true);
                    CropMaskProgram program = cropMaskProgramOf(this);
                    program.useProgram();
                    // The region is computed from the request's world transformation, the visible
                    // image region, and the output texture size.
                    program.setRegion(requested.getWorldTransformation(), maskRect, textureBefore.getTextureWidth(), textureBefore.getTextureHeight());
                    program.setTransformation(RoxCropMaskOperation.transformSettingsOf(this).getTransformation());
                    program.setSize(textureBefore.getTextureWidth(), textureBefore.getTextureHeight());
                    program.setRadius(radiusWorld - (float)0.5);
                    UniformProgram uniformProgram = (UniformProgram)program;
                    uniformProgram.setUniformValue((float)1);
                    program.setCenter(centerX, centerY);
                    program.setTexture(result);
                    program.draw();
                    // This is set only after draw returns, so an exception anywhere in setup or
                    // drawing leaves it false.
                    drawn = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the render opened just above, even when drawing threw.
                    textureBefore.endRender();
                }
            } catch (Exception e) {
                // After an error here, the source is kept as the result below.
                e.printStackTrace();
            } finally {
                innerTexture.endRender();
            }
            // The image region copy is recycled after both try blocks, so it is released after
            // caught errors as well.
            maskRect.recycle();
            if (drawn) {
                // The output texture replaces the source only after a completed draw.
                result = this.frameBufferTexture();
            }
        }
        return result;
    }




    /**
     * This static accessor and the two below let doOperation reach the private getters.
     */
    public static final TransformSettings transformSettingsOf(RoxCropMaskOperation operation) {
        return operation.transformSettings();
    }


    public static final FrameBufferTexture frameBufferTextureOf(RoxCropMaskOperation operation) {
        return operation.frameBufferTexture();
    }

    public static final CropMaskProgram cropMaskProgramOf(RoxCropMaskOperation operation) {
        return operation.cropMaskProgram();
    }

}
