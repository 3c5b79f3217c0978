/*
 * Applies the currently selected filter to the incoming frame on the GPU. Each doOperation fetches
 * the source texture, reads the filter asset from FilterSettings, and picks one of three programs
 * (LUT, duo-tone or hatch) to draw the source into a framebuffer texture, which becomes the
 * result. Programs and textures come from per-operation cells fed by the factory classes, and
 * FilterSettings comes from a lazy value. The lastAnimated field carries the chosen filter between
 * calls, so the LUT source is only reassigned when the filter changes. Unsupported or absent
 * filters pass the source through untouched.
 */
package ly.img.android.pesdk.backend.operator.rox;

import androidx.annotation.AnyThread;

import ly.img.android.pesdk.backend.model.state.FilterSettings;

import common.BaseRoxOperation;
import common.DelegatedProperty;
import common.DuoToneFilterAsset;
import common.DuoToneProgram;
import common.DuoToneProgramBase;
import common.Equality;
import common.FilterAsset;
import common.FrameBufferTexture;
import common.HatchFilterAsset;
import common.HatchProgram;
import common.ImageTexture;
import common.Lazies;
import common.LazyValue;
import common.LutFilterAsset;
import common.LutProgram;
import common.OperationRequest;
import common.PropertyReference;
import common.PropertyReflection;
import common.Texture;
import common.TextureRequest;

public final class RoxFilterOperation
extends RoxGlOperation {
    /**
     * Property descriptors for the five renderer cells; each getter below passes the entry at its
     * own index (0 LUT program, 1 hatch, 2 duo-tone, 3 framebuffer, 4 LUT texture), so the order
     * here and in the getters must match.
     */
    static final DelegatedProperty[] PROPERTY_REFERENCES;
    /**
     * Returned as the estimated memory consumption factor; the value is fixed at 1.
     */
    private final float estimatedMemoryFactor = 1.0f;
    /**
     * Each cell is built from a shared factory whose invoke supplies the object that the matching
     * getter returns.
     */
    private final BaseRoxOperation.RendererObjectCell lutProgram$delegate = new BaseRoxOperation.RendererObjectCell<>(RoxFilterOperation$LutProgramFactory.INSTANCE);
    private final BaseRoxOperation.RendererObjectCell hatchProgram$delegate = new BaseRoxOperation.RendererObjectCell<>(RoxFilterOperation$HatchProgramFactory.INSTANCE);
    private final BaseRoxOperation.RendererObjectCell duoToneProgram$delegate = new BaseRoxOperation.RendererObjectCell<>(RoxFilterOperation$DuoToneProgramFactory.INSTANCE);
    private final BaseRoxOperation.RendererObjectCell frameBufferTexture$delegate = new BaseRoxOperation.RendererObjectCell<>(RoxFilterOperation$FrameBufferTextureFactory.INSTANCE);
    private final BaseRoxOperation.RendererObjectCell lutTexture$delegate = new BaseRoxOperation.RendererObjectCell<>(RoxFilterOperation$LutTextureFactory.INSTANCE);
    /**
     * Passes this operation as the state owner, so FilterSettings is fetched through this
     * operation's own state handler.
     */
    private final LazyValue filterSettingsHolder$delegate = Lazies.lazy(new RoxFilterOperation$FilterSettingsObservableFactory(this));
    /**
     * The filter handled by the previous draw, or null when the frame is passed through unchanged;
     * it is compared with the current filter to detect changes and decides which program draws.
     */
    private FilterAsset lastAnimated;

    // Static accessors to the private members of an operation.
    public static final LutProgram access$getLutProgram(RoxFilterOperation operation) {
        return operation.getLutProgram();
    }

    public static final FilterAsset access$getLastAnimated$p(RoxFilterOperation operation) {
        return operation.lastAnimated;
    }

    public static final HatchProgram access$getHatchProgram(RoxFilterOperation operation) {
        return operation.getHatchProgram();
    }

    public static final FilterSettings access$getFilterSettings(RoxFilterOperation operation) {
        return operation.getFilterSettings();
    }

    public static final DuoToneProgram access$getDuoToneProgram(RoxFilterOperation operation) {
        return operation.getDuoToneProgram();
    }

    public static final ImageTexture access$getLutTexture(RoxFilterOperation operation) {
        return operation.getLutTexture();
    }

    @Override
    public float getEstimatedMemoryConsumptionFactor() {
        return this.estimatedMemoryFactor;
    }

    @Override
    protected boolean glSetup() {
        this.lastAnimated = null;
        return true;
    }

    @Override
    protected Texture doOperation(OperationRequest iBackendGlImplementation) {
        // The request object is only needed to fetch the source, so it is recycled right after.
        TextureRequest textureRequest = TextureRequest.Companion.obtain(iBackendGlImplementation);
        Texture sourceTexture = this.requestSourceAsTexture(textureRequest);
        textureRequest.recycle();
        // The FilterAsset returned by extraCallback() is the filter to apply for this frame.
        FilterAsset filter = this.getFilterSettings().extraCallback();
        // Work here only happens when the filter differs from the last one. A new LUT filter
        // updates the LUT texture source; hatch and duo-tone filters need no setup; any other
        // type, such as a plain filter asset, resets lastAnimated to null so the frame is passed
        // through.
        if (!Equality.areEqual(this.lastAnimated, filter)) {
            this.lastAnimated = filter;
            if (filter instanceof LutFilterAsset) {
                this.getLutTexture().setSource(((LutFilterAsset)filter).getLutSource());
            } else if (!(filter instanceof HatchFilterAsset) && !(filter instanceof DuoToneFilterAsset)) {
                this.lastAnimated = null;
            }
        }
        // A null lastAnimated means no supported filter, so the source texture itself is returned
        // below without drawing.
        if (this.lastAnimated != null) {
            FrameBufferTexture frameBufferTexture = this.getFrameBufferTexture();
            // Resized on every frame, since the source size can change between requests.
            frameBufferTexture.setSizeFrom(sourceTexture);
            try {
                // Everything drawn until disableRenderToTexture lands in this framebuffer texture.
                frameBufferTexture.enableRenderToTexture(true);
                // Dispatches on the stored filter, which at this point is always one of the three
                // supported asset types.
                filter = this.lastAnimated;
                if (filter instanceof LutFilterAsset) {
                    // Each program is told whether the source is an external texture before use,
                    // so it can read that kind of texture.
                    this.getLutProgram().setUseExternalTexture(sourceTexture.isExternalTexture());
                    LutProgram lutProgram = this.getLutProgram();
                    lutProgram.use();
                    lutProgram.setLutTexture(this.getLutTexture());
                    lutProgram.setHorizontalTileCount(((LutFilterAsset)filter).getHorizontalTileCount());
                    lutProgram.setVerticalTileCount(((LutFilterAsset)filter).getVerticalTileCount());
                    // The value from onNavigationEvent() is the filter strength given to the LUT
                    // program; the duo-tone branch uses the same value.
                    lutProgram.setIntensity(this.getFilterSettings().onNavigationEvent());
                    lutProgram.setTextureSize((float)((LutFilterAsset)filter).getTextureSize());
                    lutProgram.setImage(sourceTexture);
                    lutProgram.draw();
                } else if (filter instanceof DuoToneFilterAsset) {
                    this.getDuoToneProgram().setUseExternalTexture(sourceTexture.isExternalTexture());
                    DuoToneProgram duoToneProgram = this.getDuoToneProgram();
                    duoToneProgram.use();
                    duoToneProgram.setLightColor(((DuoToneFilterAsset)filter).getLightColor());
                    duoToneProgram.setDarkColor(((DuoToneFilterAsset)filter).getDarkColor());
                    FilterSettings filterSettings = this.getFilterSettings();
                    duoToneProgram.setIntensity(filterSettings.onNavigationEvent());
                    ((DuoToneProgramBase)duoToneProgram).setImage(sourceTexture);
                    duoToneProgram.draw();
                } else if (filter instanceof HatchFilterAsset) {
                    this.getHatchProgram().setUseExternalTexture(sourceTexture.isExternalTexture());
                    HatchProgram hatchProgram = this.getHatchProgram();
                    hatchProgram.use();
                    // Line size scales with the smaller side of the requested area: for 1920 by
                    // 1080, min is 1080, and 1080 / 60.0 gives 18.
                    hatchProgram.setLineSize(Math.min(iBackendGlImplementation.getWidth(), iBackendGlImplementation.getHeight()) / 60.0f);
                    hatchProgram.setWidth(iBackendGlImplementation.getWidth());
                    hatchProgram.setHeight((float)iBackendGlImplementation.getHeight());
                    hatchProgram.setImage(sourceTexture);
                    hatchProgram.draw();
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            finally {
                // Runs even after an exception, so later GL drawing never ends up in this
                // framebuffer by mistake.
                frameBufferTexture.disableRenderToTexture();
            }
            return this.getFrameBufferTexture();
        }
        return sourceTexture;
    }

    @AnyThread
    @Override
    public void flagAsDirty() {
        super.flagAsDirty();
    }

    private final FrameBufferTexture getFrameBufferTexture() {
        // Each getter reads its cell with the descriptor at the matching PROPERTY_REFERENCES
        // index.
        return (FrameBufferTexture)this.frameBufferTexture$delegate.getValue(this, PROPERTY_REFERENCES[3]);
    }

    private final ImageTexture getLutTexture() {
        return (ImageTexture)this.lutTexture$delegate.getValue(this, PROPERTY_REFERENCES[4]);
    }

    private final DuoToneProgram getDuoToneProgram() {
        return (DuoToneProgram)this.duoToneProgram$delegate.getValue(this, PROPERTY_REFERENCES[2]);
    }

    private final FilterSettings getFilterSettings() {
        // Read through the lazy value, which fetches FilterSettings from the state handler on
        // first use.
        return (FilterSettings)this.filterSettingsHolder$delegate.getValue();
    }

    private final HatchProgram getHatchProgram() {
        return (HatchProgram)this.hatchProgram$delegate.getValue(this, PROPERTY_REFERENCES[1]);
    }

    private final LutProgram getLutProgram() {
        return (LutProgram)this.lutProgram$delegate.getValue(this, PROPERTY_REFERENCES[0]);
    }

    static {
        PROPERTY_REFERENCES = new DelegatedProperty[]{PropertyReflection.toProperty(new PropertyReference(RoxFilterOperation.class, "lutProgram", "getLutProgram()Lly/img/android/pesdk/backend/opengl/programs/GlProgram3DLut;", 0)), PropertyReflection.toProperty(new PropertyReference(RoxFilterOperation.class, "hatchProgram", "getHatchProgram()Lly/img/android/pesdk/backend/opengl/programs/GlProgramHatch;", 0)), PropertyReflection.toProperty(new PropertyReference(RoxFilterOperation.class, "duoToneProgram", "getDuoToneProgram()Lly/img/android/pesdk/backend/opengl/programs/GlProgramDuoTone;", 0)), PropertyReflection.toProperty(new PropertyReference(RoxFilterOperation.class, "frameBufferTexture", "getFrameBufferTexture()Lly/img/android/opengl/textures/GlFrameBufferTexture;", 0)), PropertyReflection.toProperty(new PropertyReference(RoxFilterOperation.class, "lutTexture", "getLutTexture()Lly/img/android/opengl/textures/GlImageTexture;", 0))};
    }
}
