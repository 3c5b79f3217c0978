package common;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A crop aspect of the transform tool: a width to height ratio, or free (no ratio), with the
 * crop mask that it brings.
 */
public class CropAspectAsset extends AbstractAsset implements TransformDescriptor {
    /** No fixed ratio. */
    public static final CropAspectAsset FREE = new CropAspectAsset("imgly_crop_free");
    /** The first aspect of the default config: free. */
    public static final CropAspectAsset DEFAULT = FREE;

    private final int width;
    private final int height;
    private final boolean cropMaskEnabled;
    private final int cropMaskColor;
    private final float cropMaskCornerRadius;
    private final boolean shouldExportWithCropMask;

    public CropAspectAsset(String id) {
        this(id, -1, -1, false);
    }

    public CropAspectAsset(String id, int width, int height, boolean cropMaskEnabled) {
        super(id);
        this.width = width;
        this.height = height;
        this.cropMaskEnabled = cropMaskEnabled;
        this.cropMaskColor = 0;
        this.cropMaskCornerRadius = 0f;
        this.shouldExportWithCropMask = false;
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return CropAspectAsset.class;
    }

    /** The aspect list finds its entry by the aspect's id. */
    @Override
    public String getItemClass() {
        return getId();
    }

    public boolean isFree() {
        return width <= 0 || height <= 0;
    }

    /** Width over height; -1 when free (callers read it before they ask isFree). */
    public BigDecimal getAspectRatio() {
        return isFree() ? BigDecimal.ONE.negate() : new BigDecimal(width).divide(new BigDecimal(height), MathContext.DECIMAL64);
    }

    public boolean isCropMaskEnabled() {
        return cropMaskEnabled;
    }

    public int getCropMaskColor() {
        return cropMaskColor;
    }

    public float getCropMaskCornerRadius() {
        return cropMaskCornerRadius;
    }

    public boolean getShouldExportWithCropMask() {
        return shouldExportWithCropMask;
    }
}
