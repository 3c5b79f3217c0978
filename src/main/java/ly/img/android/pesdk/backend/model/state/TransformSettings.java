/*
 * Holds the transform tool's crop, rotation, horizontal flip, aspect and crop-mask state as
 * observable settings properties. It converts the relative crop rect into pixel rects and
 * matrices. The pixel crop rect comes from LoadState's image size, either lazily in getCropRect or
 * in onLoadState. applyMatrix scales the relative crop against that rect, then fitCropToAspect
 * fits it to the chosen aspect and the rotated bounds. getRelativeCropRect caches the fitted rect;
 * the mutators clear the dirty flag so the next read recomputes it, and they announce changes
 * through notifyChange event names. Three fair read-write locks guard the pixel rect, the rotation
 * pair and the cache. onLoadState sets the pixel rect, picks the aspect and computes the minimum
 * crop size, so those limits apply only after it runs.
 */
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.AnyThread;
import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.CropAspectAsset;
import common.FloatRect;
import common.ImageSize;
import common.Layer;
import common.MathUtils;
import common.RangeUtils;
import common.RelativeRect;
import o.ToolType;
import common.TransformMatrix;
import common.PooledRectF;
import common.Transformation;

public class TransformSettings extends AbsLayerSettings {

    /**
     * Mutable and static: getDefaultScale returns whatever this holds at call time, so changing it
     * affects every instance at once.
     */
    public static float DEFAULT_SCALE = 1.25f;
    /**
     * Property handles passed to every ImglySettings.Property getValue/setValue call. The private
     * accessors at the end of the class pick them by index (0 orientation rotation through 12
     * corner radius), so this order must stay in step with those accessors.
     */
    static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "orientationRotationValue", "getOrientationRotationValue()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "aspect", "getAspect()Lly/img/android/pesdk/backend/model/config/CropAspectAsset;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "aspectRationValue", "getAspectRationValue()D", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "horizontalFlippedValue", "getHorizontalFlippedValue()Z", 0)),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "hasFixedAspect", "getHasFixedAspect()Z", 0)),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "orientationOffset", "getOrientationOffset()F", 0)),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "currentRelativeCropRect", "getCurrentRelativeCropRect()Lly/img/android/pesdk/backend/model/chunk/RelativeRectFast;", 0)),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "forcePortraitCrop", "getForcePortraitCrop()Lly/img/android/pesdk/backend/model/config/CropAspectAsset;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "forceLandscapeCrop", "getForceLandscapeCrop()Lly/img/android/pesdk/backend/model/config/CropAspectAsset;", 0)),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "isCropMaskEnabled", "isCropMaskEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "shouldExportWithCropMask", "getShouldExportWithCropMask()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "cropMaskColor", "getCropMaskColor()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TransformSettings.class, "cropMaskCornerRadius", "getCropMaskCornerRadius()F", 0)),
    };

    /**
     * Parcelable factory; each instance is rebuilt through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<TransformSettings> CREATOR = new Parcelable.Creator<TransformSettings>() {
        @Override
        public TransformSettings createFromParcel(final Parcel source) {
            return new TransformSettings(source);
        }

        @Override
        public TransformSettings[] newArray(final int size) {
            return new TransformSettings[size];
        }
    };
    public static final Companion COMPANION = new Companion(null);
    /**
     * Orientation in whole degrees. setRotation and rotate90 store multiples of 90 here, and
     * getRotation adds orientationOffset to it.
     */
    private final ImglySettings.Property orientationRotationValue;
    private final ImglySettings.Property aspect;
    /**
     * Ratio of the fixed aspect as width over height, with -1 meaning none;
     * getAspectRatioOrDefault then falls back to the image ratio.
     */
    private final ImglySettings.Property aspectRationValue;
    private final ImglySettings.Property horizontalFlippedValue;
    private final ImglySettings.Property hasFixedAspect;
    private final ImglySettings.Property orientationOffset;
    /**
     * Relative crop rect, defaulting to 0,0 to 1,1. setRelativeCropRect, fromCropRect, setCropRect
     * and updateMatrix change the stored instance in place before setting it back.
     */
    private final ImglySettings.Property currentRelativeCropRect;
    /**
     * Forced portrait and landscape assets; findAspect consults them only when no aspect is
     * stored.
     */
    private final ImglySettings.Property forcePortraitCrop;
    private final ImglySettings.Property forceLandscapeCrop;
    private final ImglySettings.Property isCropMaskEnabled;
    private final ImglySettings.Property shouldExportWithCropMask;
    private final ImglySettings.Property cropMaskColor;
    private final ImglySettings.Property cropMaskCornerRadius;
    /**
     * Smallest relative width or height allowed by setRelativeCropRect. It stays 0 until
     * onLoadState computes it, so no minimum applies before then.
     */
    private double minCropSizeRatio;
    /**
     * True while relativeCropRect holds the current fitted rect. Setters set it to false so that
     * getRelativeCropRect recomputes the rect.
     */
    private final AtomicBoolean dirty;
    /**
     * Pixel crop bounds covering the full image size; the rect stays empty until getCropRect or
     * onLoadState fills it.
     */
    private final Rect cropRect;
    /**
     * Scratch rect reused by updateMatrix for the mapped input.
     */
    private final RectF cropRectF;
    /**
     * One permanent matrix reused for both rotations in fitCropToAspect, so the fit allocates no
     * matrix per call.
     */
    private final TransformMatrix transformMatrix;
    /**
     * cropLock guards cropRect, rotationLock keeps orientation and offset consistent as a pair,
     * and dirtyLock guards the cache. All three are fair, so waiting threads are served in arrival
     * order.
     */
    private final ReentrantReadWriteLock cropLock;
    private final ReentrantReadWriteLock rotationLock;
    private final ReentrantReadWriteLock dirtyLock;
    /**
     * Cache of the last fitted crop rect from applyMatrix; an empty rect means it has not been
     * computed yet.
     */
    private final FloatRect relativeCropRect;

    @Override
    public Settings.SaveState createSaveState() {
        return createSettingsSnapshot();
    }

    /**
     * Sets the defaults: orientation 0, no aspect, ratio -1, not flipped, aspect not fixed, offset
     * 0, full 0..1 crop, crop mask off with color 0 and corner radius 0.5. Announces CROP_RECT
     * once built.
     */
    public TransformSettings() {
        orientationRotationValue = new ImglySettings.ValueProperty(0, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        aspect = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        aspectRationValue = new ImglySettings.ValueProperty(Double.valueOf(-1.0d), Double.class, RevertStrategy.PRIMITIVE, false, new String[0]);
        horizontalFlippedValue = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        hasFixedAspect = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        orientationOffset = new ImglySettings.ValueProperty(Float.valueOf(0.0f), Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        // Only this property uses CLONE_REVERT, and its RelativeRect is the instance that several
        // methods mutate in place.
        currentRelativeCropRect = new ImglySettings.ValueProperty(new RelativeRect(0.0d, 0.0d, 1.0d, 1.0d, 1.0d), RelativeRect.class, RevertStrategy.CLONE_REVERT, true, new String[0]);
        FloatRect of = FloatRect.of(0.0f, 0.0f, 0.0f, 0.0f);
        relativeCropRect = of;
        dirty = new AtomicBoolean(false);
        cropRect = new Rect();
        cropRectF = new RectF();
        forcePortraitCrop = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        forceLandscapeCrop = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        TransformMatrix of2 = TransformMatrix.createPermanent();
        transformMatrix = of2;
        cropLock = new ReentrantReadWriteLock(true);
        rotationLock = new ReentrantReadWriteLock(true);
        dirtyLock = new ReentrantReadWriteLock(true);
        isCropMaskEnabled = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        shouldExportWithCropMask = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        cropMaskColor = new ImglySettings.ValueProperty(0, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        cropMaskCornerRadius = new ImglySettings.ValueProperty(Float.valueOf(0.5f), Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        notifyChange("TransformSettings.CROP_RECT");
    }

    /**
     * Applies the same defaults as the no-argument constructor after the superclass reads the
     * parcel. Keep both lists in step when adding a property.
     */
    protected TransformSettings(Parcel parcel) {
        super(parcel);
        orientationRotationValue = new ImglySettings.ValueProperty(0, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        aspect = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        aspectRationValue = new ImglySettings.ValueProperty(Double.valueOf(-1.0d), Double.class, RevertStrategy.PRIMITIVE, false, new String[0]);
        horizontalFlippedValue = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        hasFixedAspect = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        orientationOffset = new ImglySettings.ValueProperty(Float.valueOf(0.0f), Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        currentRelativeCropRect = new ImglySettings.ValueProperty(new RelativeRect(0.0d, 0.0d, 1.0d, 1.0d, 1.0d), RelativeRect.class, RevertStrategy.CLONE_REVERT, true, new String[0]);
        FloatRect of = FloatRect.of(0.0f, 0.0f, 0.0f, 0.0f);
        relativeCropRect = of;
        dirty = new AtomicBoolean(false);
        cropRect = new Rect();
        cropRectF = new RectF();
        forcePortraitCrop = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        forceLandscapeCrop = new ImglySettings.ValueProperty(null, CropAspectAsset.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        TransformMatrix of2 = TransformMatrix.createPermanent();
        transformMatrix = of2;
        cropLock = new ReentrantReadWriteLock(true);
        rotationLock = new ReentrantReadWriteLock(true);
        dirtyLock = new ReentrantReadWriteLock(true);
        isCropMaskEnabled = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        shouldExportWithCropMask = new ImglySettings.ValueProperty(Boolean.valueOf(false), Boolean.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        cropMaskColor = new ImglySettings.ValueProperty(0, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        cropMaskCornerRadius = new ImglySettings.ValueProperty(Float.valueOf(0.5f), Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        notifyChange("TransformSettings.CROP_RECT");
    }

    /**
     * Fills cropRect with the LoadState image size when it is empty, then returns the shared
     * instance. A zero-sized image leaves the rect empty, so every call retries the fill.
     */
    private final Rect getCropRect() {
        if (cropRect.isEmpty()) {
            // Read holds have to be released before the write lock can be taken
            ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
            int i;
            // When this thread already holds the write lock, i stays 0: the write lock is
            // reentrant, so no read holds need to be dropped.
            if (cropLock.getWriteHoldCount() == 0) {
                i = cropLock.getReadHoldCount();
            } else {
                i = 0;
            }

            for (int i2 = 0; i2 < i; i2++) {
                readLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = cropLock.writeLock();
            writeLock.lock();

            try {
                ImageSize imageSize = ((LoadState) getStateModel(LoadState.class)).getImageSize();
                cropRect.set(0, 0, imageSize.width, imageSize.height);
            } finally {
                // Read holds are taken back before the write lock is released. That is a
                // downgrade, which the JDK lock allows, so the caller's read section continues
                // without a gap.
                for (int i3 = 0; i3 < i; i3++) {
                    readLock.lock();
                }

                writeLock.unlock();
            }
        }

        return cropRect;
    }

    @Override
    @VisibleForTesting
    public void onReset() {
    }

    /**
     * Returns the stored aspect when one is set; otherwise it picks one from the image and the
     * assets without storing it.
     */
    public final CropAspectAsset findAspect() {
        CropAspectAsset it = getAspectValue();
        if (it == null) {
            StateObservable observable = getState(AssetConfig.class);
            AssetConfig config = (AssetConfig) observable;
            StateObservable observable2 = getStateModel(LoadState.class);
            LoadState loadState = (LoadState) observable2;
            // Pooled rect built from the relative crop and the pixel crop rect; it is recycled
            // once its width and height have been read.
            FloatRect dimension = getCurrentRelativeCropRectValue()
                    .updateFrom(FloatRect.of(), getCropRect());
            // Dimension values above 1 are used as they are; otherwise the image size is used. For
            // example, values of 0.5 fall back to a 4000x3000 image.
            float width = (dimension.getRelativeWidth() > 1.0) ? dimension.getRelativeWidth() : loadState.getImageSize().width;
            float height = (dimension.getRelativeHeight() > 1.0) ? dimension.getRelativeHeight() : loadState.getImageSize().height;

            dimension.recycle();
            // A zero side selects FREE, which also keeps the width/height division below from
            // dividing by zero.
            if (height == 0.0f || width == 0.0f) {
                it = CropAspectAsset.FREE;
            } else if (getForcePortraitCrop() == null && getForceLandscapeCrop() == null) {
                CropAspectAsset current = null;
                float imageRatio = width / height;
                float minDelta = Float.MAX_VALUE;

                // Picks the asset whose ratio is closest to the image ratio. With a 4000x3000
                // image (1.333), the deltas are 0.333 for 1:1, about 0 for 4:3 and 0.444 for 16:9,
                // so 4:3 is chosen.
                for (CropAspectAsset asset : config.getAssets(CropAspectAsset.class)) {
                    BigDecimal value = asset.getAspectRatio();
                    float currentDelta = Math.abs(value.floatValue() - imageRatio);
                    // A free asset ends the search as soon as the loop reaches it, replacing any
                    // closer match found before it.
                    if (asset.isFree()) {
                        current = asset;
                        break;
                    } else if (minDelta > currentDelta) {
                        minDelta = currentDelta;
                        current = asset;
                    }
                }

                if (current != null) {
                    it = current;
                } else {
                    // Reached only when the asset list is empty.
                    throw new IllegalArgumentException("No CropAspectAsset found, please define one.");
                }
            } else {
                // This branch is taken when a forced crop is set: the landscape one for a wide image,
                // the portrait one otherwise. It throws if the one for this ratio is null.
                float imageRatio = width / height;
                if (imageRatio > 1) {
                    it = getForceLandscapeCrop();
                } else {
                    it = getForcePortraitCrop();
                }

                if (it == null) {
                    throw new IllegalArgumentException("No CropAspectAsset found, please define one.");
                }
            }
        }

        return it;
    }

    /**
     * Is the crop currently horizontal flipped
     *
     * @return If the crop should be horizontal flipped
     */
    public final boolean isHorizontalFlipped() {
        return getHorizontalFlippedValue();
    }

    /**
     * Set if the crop should be horizontal flipped
     *
     * @param horizontalFlip if the crop should be horizontal flipped
     */
    public final void setHorizontalFlipped(boolean horizontalFlip) {
        setHorizontalFlippedValue(horizontalFlip);
        // Clearing the flag makes the next getRelativeCropRect recompute the fitted rect.
        dirty.set(false);
        notifyChange("TransformSettings.HORIZONTAL_FLIP");
    }

    /**
     * Returns the current rotation in degrees of this transformation
     *
     * @return The rotation in degrees
     */
    public final float getRotation() {
        // The read lock makes orientation and offset read as the pair setRotation last wrote.
        ReentrantReadWriteLock.ReadLock readLock = rotationLock.readLock();
        readLock.lock();

        float offset;
        try {
            offset = getOrientationRotationValue() + getOrientationOffsetValue();
        } finally {
            readLock.unlock();
        }

        // Normalises the sum into 0 to 360: 0 plus -10 gives 350, and 270 plus 5 gives 275. A sum
        // below -360 stays negative, because Java's % keeps the dividend's sign.
        return (offset + 360) % 360;
    }

    /**
     * Splits the rotation into the nearest quarter-turn orientation and the remaining offset.
     */
    public final void setRotation(float rotation) {
        ReentrantReadWriteLock.ReadLock readLock = rotationLock.readLock();
        int i;
        if (rotationLock.getWriteHoldCount() == 0) {
            i = rotationLock.getReadHoldCount();
        } else {
            i = 0;
        }

        for (int i2 = 0; i2 < i; i2++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = rotationLock.writeLock();
        writeLock.lock();
        // Quarter-turns of the rotation within one turn: 450 gives 90/90 = 1.0, and -100 gives
        // -100/90, about -1.11.
        double quarterTurns = rotation % 360 / 90.0;
        try {
            setOrientationRotationValue(MathUtils.toQuarterTurns(quarterTurns) * 90);
            // The offset is the rotation minus the stored orientation, so getRotation sums back to
            // the rotation modulo 360 whatever quarter turn was chosen. The orientation is written
            // directly, so the crop is not swapped as it is in setOrientationRotation.
            setOrientationOffsetValue(rotation - getOrientationRotationValue());
            dirty.set(false);
        } finally {
            for (int i3 = 0; i3 < i; i3++) {
                readLock.lock();
            }

            writeLock.unlock();
        }

        // Notified only after the write lock and the restored read holds are released.
        notifyChange("TransformSettings.ROTATION");
    }

    /**
     * Return the current rotation offset of this transformation
     */
    public final float getOrientationOffset() {
        return getOrientationOffsetValue();
    }

    /**
     * Set the current rotation offset of this transformation.
     *
     * @param orientationOffset the offset in degrees, from -360 to 360
     */
    public final void setOrientationOffset(@FloatRange(from = -360.0d, to = 360.0d) float orientationOffset) {
        // Changes only the offset and keeps the orientation. The documented range is not enforced
        // here.
        ReentrantReadWriteLock.ReadLock readLock = rotationLock.readLock();
        int i;
        if (rotationLock.getWriteHoldCount() == 0) {
            i = rotationLock.getReadHoldCount();
        } else {
            i = 0;
        }

        for (int i2 = 0; i2 < i; i2++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = rotationLock.writeLock();
        writeLock.lock();

        try {
            setOrientationOffsetValue(orientationOffset);
            dirty.set(false);
        } finally {
            for (int i3 = 0; i3 < i; i3++) {
                readLock.lock();
            }

            writeLock.unlock();
        }

        notifyChange("TransformSettings.ROTATION");
        notifyChange("TransformSettings.ORIENTATION_OFFSET");
    }

    /**
     * Set a new relative crop rectangle
     *
     * @param relativeRect The new Crop rectangle
     */
    public final void setRelativeCropRect(RelativeRect relativeRect) {
        // Enforces the minimum size around the same center and with the same ratio. With a min of
        // 0.064 and a 0.04 x 0.02 rect (aspect 2), the half sizes become 0.064 and 0.032, giving
        // 0.128 x 0.064.
        if (relativeRect.width() < minCropSizeRatio || relativeRect.height() < minCropSizeRatio) {
            double aspect = relativeRect.width() / relativeRect.height();
            double halfWidth;
            double halfHeight;

            // The longer side is grown by the ratio so that the shorter side lands exactly on the
            // minimum.
            if (aspect > 1) {
                halfWidth = minCropSizeRatio * aspect / 2;       // Expand width
                halfHeight = minCropSizeRatio / 2;               // Keep height
            } else {
                halfWidth = minCropSizeRatio / 2;                //keep width
                halfHeight = minCropSizeRatio / aspect / 2;      // Expand height
            }

            // Changes the caller's rect in place; it is the same instance that is stored next.
            relativeRect.set(relativeRect.centerX() - halfWidth, relativeRect.centerY() - halfHeight, relativeRect.centerX() + halfWidth, relativeRect.centerY() + halfHeight);
        }

        // Stored and announced even when the rect was already within limits.
        setCurrentRelativeCropRect(relativeRect);

        dirty.set(false);
        notifyChange("TransformSettings.CROP_RECT_TRANSLATE");
    }

    @Override
    public void restoreState(Settings.SaveState callback) {
        super.restoreState(callback);
        // Restored values bypass the setters here, so the flag is cleared to force a recompute
        // from them.
        dirty.set(false);
    }

    @Override
    public boolean isToolSelected() {
        return isTool(ToolType.TRANSFORM);
    }

    @Override
    public Integer getIconResId() {
        return 48;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Check if this tool has changes
     *
     * @return true if this tool differs from its default state
     */
    @Override
    public boolean isDefault() {
        // Returns false only when updateFrom with the full 0..1 bounds returns true, the offset is
        // within 0.001, the aspect is null or free, the orientation is 0 and there is no flip.
        // Every other state returns true.
        if (getCurrentRelativeCropRectValue().updateFrom(0.0d, 0.0d, 1.0d, 1.0d)) {
            if (!(Math.abs(getOrientationOffsetValue()) > 0.001f)) {
                CropAspectAsset aspectPlaceHolder = getAspectValue();
                if ((aspectPlaceHolder == null || aspectPlaceHolder.isFree()) && getOrientationRotationValue() == 0
                        && !getHorizontalFlippedValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    public TransformMatrix getMatrix() {
        // Pooled rect; only its center is needed as the pivot, and it is recycled right after.
        FloatRect dimen = getRelativeCropRect();
        float rotCenterX = dimen.centerX();
        float rotCenterY = dimen.centerY();
        dimen.recycle();

        // The caller recycles the returned matrix, as mapRect and currentTransformation do.
        TransformMatrix matrix = TransformMatrix.create();
        matrix.setRotate(getRotation(), rotCenterX, rotCenterY);

        if (isHorizontalFlipped()) {
            // The flip is applied after the rotation and about the same center.
            matrix.postScale(-1.0f, 1.0f, rotCenterX, rotCenterY);
        }
        return matrix;
    }

    @Override
    public float getDefaultScale() {
        return DEFAULT_SCALE;
    }

    @MainThread
    public void onLoadState(LoadState state) {
        ImageSize size = state.getImageSize();
        ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
        int i;
        if (cropLock.getWriteHoldCount() == 0) {
            i = cropLock.getReadHoldCount();
        } else {
            i = 0;
        }

        for (int i2 = 0; i2 < i; i2++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = cropLock.writeLock();
        writeLock.lock();

        try {
            // getCropRect runs while the write lock is held, so its own lock attempt is reentrant
            // and keeps no read holds.
            getCropRect().set(0, 0, size.width, size.height);
            dirty.set(false);
        } finally {
            for (int i3 = 0; i3 < i; i3++) {
                readLock.lock();
            }

            writeLock.unlock();
        }

        // Runs after the pixel rect is set because findAspect reads it. A stored aspect is
        // returned unchanged, so reloading keeps it while its mask settings are applied again.
        setAspectAsset(findAspect());
        // The minimum is 64 pixels relative to the shorter image side, for example 64/1000 =
        // 0.064, passed through RangeUtils.clampMin with 1.0.
        minCropSizeRatio = RangeUtils.clampMin(64.0d / Math.min((double) size.width, (double) size.height), 1.0d);
        // Re-applies the crop so that it meets the new minimum.
        updateCropSize();
    }

    @MainThread
    public void resetCrop() {
        // Turns the crop mask off first, then resets rotation and flip, then resets aspect and
        // crop.
        setCropMaskEnabled(false);
        setShouldExportWithCropMask(false);
        resetRotation();
        resetAll();
    }

    @MainThread
    public void resetRotation() {
        // setRotation(0) zeroes orientation and offset directly. setOrientationRotation(0) below
        // therefore sees no change of parity and only sends ROTATION and ORIENTATION.
        setRotation(0.0f);
        setHorizontalFlipped(false);
        setOrientationRotation(0);
    }

    @MainThread
    public void resetAll() {
        // Clears the aspect back to null and sets the -1 "no ratio" marker. The crop returns to
        // full bounds with a new rect instance, not in place.
        setAspect(null);
        setAspectRatioValue(-1.0d);
        setHasFixedAspect(false);
        setCurrentRelativeCropRect(new RelativeRect(0.0d, 0.0d, 1.0d, 1.0d, 1.0));

        dirty.set(false);
        notifyChange("TransformSettings.ASPECT");
        notifyChange("TransformSettings.CROP_RECT");
    }

    @MainThread
    public TransformSettings setAspectAsset(CropAspectAsset asset) {
        setAspect(asset);
        if (asset.isFree()) {
            setHasFixedAspect(false);
        } else {
            setHasFixedAspect(true);
            BigDecimal aspectRatio = asset.getAspectRatio();
            if (aspectRatio != null) {
                setAspectRatioValue(aspectRatio.doubleValue());
            } else {
                // A fixed asset without a ratio stores -1, so getAspectRatioOrDefault falls back
                // to the image ratio.
                setAspectRatioValue(-1.0d);
            }
        }
        dirty.set(false);
        // Crop-mask color, corner radius, export flag and enabled state are all copied from the
        // asset.
        setCropMaskColor(asset.getCropMaskColor());
        setCropMaskCornerRadius(asset.getCropMaskCornerRadius());
        setShouldExportWithCropMask(asset.getShouldExportWithCropMask());
        setCropMaskEnabled(asset.isCropMaskEnabled());
        notifyChange("TransformSettings.ASPECT");
        return this;
    }

    @MainThread
    public void toggleHorizontalFlip() {
        setHorizontalFlipped(!isHorizontalFlipped());
    }

    /** The transform tool opens (its panel shows) or closes; the change is announced to the editor. */
    public void setTransformActive(boolean active) {
        notifyChange(active ? "TransformSettings.TRANSFORM_ACTIVE" : "TransformSettings.TRANSFORM_INACTIVE");
    }

    public void markCropDirty() {
        // Only sends CROP_RECT; the dirty flag is left as it is, so the cached rect is not
        // recomputed.
        notifyChange("TransformSettings.CROP_RECT");
    }

    @Override
    public void attachState(StateHandler stateHandler) {
        super.attachState(stateHandler);
    }

    public boolean isFixedAspect() {
        return getHasFixedAspect();
    }

    /**
     * Steps the orientation by a quarter turn; the direction depends on the horizontal flip.
     */
    public void rotate90() {
        // Without a flip it maps 0→270, 270→180, 180→90 and 90→0. With a flip it maps 0→90,
        // 90→180, 180→270 and 270→0. Any other value maps to 0.
        int orientationRotation = getOrientationRotation();
        int newOrientation;
        if (isHorizontalFlipped()) {
            if (orientationRotation == 0) {
                newOrientation = 90;
            } else if (orientationRotation != 90) {
                if (orientationRotation != 180) {
                    newOrientation = 0;
                } else {
                    newOrientation = 270;
                }
            } else {
                newOrientation = 180;
            }
        } else if (orientationRotation != 0) {
            if (orientationRotation == 90) {
                newOrientation = 0;
            } else if (orientationRotation == 180) {
                newOrientation = 90;
            } else if (orientationRotation != 270) {
                newOrientation = 0;
            } else {
                newOrientation = 180;
            }
        } else {
            newOrientation = 270;
        }

        setOrientationRotation(newOrientation);
    }

    public int getOrientationRotation() {
        return getOrientationRotationValue();
    }

    public void setOrientationRotation(int newRotation) {
        // Swapping is needed only when the parity of the turn changes: 0→90 or 90→180 swap, while
        // 0→180 or 90→270 do not.
        boolean aspectSwapped = getOrientationRotationValue() % 180 != newRotation % 180;

        if (aspectSwapped) {
            // Exchange width and height of the crop around its center
            FloatRect dimension = getRelativeCropRect();
            // Exchanges width and height about the center: a 400x200 rect centered at 500,500
            // becomes 200x400 at the same center.
            dimension.set(
                    dimension.centerX() - dimension.height() / 2,
                    dimension.centerY() - dimension.width() / 2,
                    dimension.centerX() + dimension.height() / 2,
                    dimension.centerY() + dimension.width() / 2
            );

            if (!getHasFixedAspect()) {
                setCropRect(dimension);
                // Inverts the free ratio. The -1 marker stays -1, since 1/-1 = -1.
                setAspectRatioValue(1 / getAspectRatioValue());

                setOrientationRotationValue(newRotation);
                dirty.set(false);

                notifyChange("TransformSettings.ROTATION");
                notifyChange("TransformSettings.ORIENTATION");
                notifyChange("TransformSettings.CROP_RECT_TRANSLATE");
            } else {
                double aspectRatioOfRotate = 1 / getAspectRatioValue();
                boolean found = false;

                // Looks for an asset within 0.01 of the inverted ratio. There is no break, so the
                // last match in the list wins.
                for (CropAspectAsset cropAsset : ((AssetConfig) getState(AssetConfig.class)).getAssets(CropAspectAsset.class)) {
                    if (Math.abs(cropAsset.getAspectRatio().doubleValue() - aspectRatioOfRotate) < 0.01) {
                        setAspect(cropAsset);
                        setAspectRatioValue(cropAsset.getAspectRatio().doubleValue());
                        found = true;
                    }
                }

                setOrientationRotationValue(newRotation);
                dirty.set(false);

                notifyChange("TransformSettings.ROTATION");
                notifyChange("TransformSettings.ORIENTATION");

                // With no match, only the orientation changes; the crop rect and the aspect are
                // kept unswapped.
                if (found) {
                    setCropRect(dimension);
                    dirty.set(false);
                    notifyChange("TransformSettings.CROP_RECT_TRANSLATE");
                    notifyChange("TransformSettings.ASPECT");
                }
            }

            dimension.recycle();
        } else {
            setOrientationRotationValue(newRotation);
            dirty.set(false);

            notifyChange("TransformSettings.ROTATION");
            notifyChange("TransformSettings.ORIENTATION");
        }
    }

    /**
     * Sets the relative crop rect from the given crop rect
     *
     * @param cropRectCompute The crop rect which should be applied
     */
    public RelativeRect fromCropRect(Rect cropRectCompute) {
        Rect rect = cropRectCompute;
        FloatRect of = FloatRect.of();
        // Fills the pooled rect from the current relative crop measured against the given rect and
        // fitted to the aspect; mRect is that same pooled rect.
        FloatRect mRect = applyMatrix(of, rect);
        RelativeRect currentRect = getCurrentRelativeCropRectValue();

        // Rewrites the stored relative rect from the given pixel rect and the fitted rect, then
        // applies the minimum size and notifies.
        currentRect.updateFrom(rect, mRect);
        setRelativeCropRect(currentRect);

        mRect.recycle();
        dirty.set(false);

        return currentRect;
    }

    public void updateMatrix(TransformMatrix matrix, FloatRect relativeRect) {
        // Copies the input into the shared scratch rect and maps it with a copy of the matrix. The
        // copy is recycled, so the caller's matrix is left unchanged.
        cropRectF.set(relativeRect);

        TransformMatrix orientatedMatrix = matrix.copy();
        orientatedMatrix.mapRect(cropRectF, false);
        orientatedMatrix.recycle();

        ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
        readLock.lock();

        try {
            RelativeRect rectValue = getCurrentRelativeCropRectValue();
            // Converts the mapped pixel rect back into the relative rect under cropLock's read
            // lock. setRelativeCropRect then runs outside the lock.
            rectValue.updateFrom(getCropRect(), cropRectF);
        } finally {
            readLock.unlock();
        }

        setRelativeCropRect(getCurrentRelativeCropRectValue());
    }

    /**
     * Apply a matrix to the current crop rect and return the result
     *
     * @param matrix The matrix to apply
     *
     * @return The currently applied crop rect
     */
    public FloatRect mapCropRect(TransformMatrix matrix) {
        // Returns a rect from FloatRect.of() holding the fitted crop mapped by the matrix. Other
        // methods here recycle such rects after use.
        ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
        readLock.lock();

        try {
            FloatRect of = FloatRect.of();
            return applyMatrix(of, matrix, getCropRect());
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Apply the matrix to the given rect and get the result
     *
     * @param rect     The rect to apply the matrix to
     * @param matrix   The matrix which will be applied to the rect
     *
     * @return The given rect
     */
    public FloatRect mapCropRect(FloatRect rect, TransformMatrix matrix) {
        ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
        readLock.lock();

        try {
            return applyMatrix(rect, matrix, getCropRect());
        } finally {
            readLock.unlock();
        }
    }

    public FloatRect applyMatrix(FloatRect target, TransformMatrix matrix, Rect mCropRect) {
        // The two-argument applyMatrix fills the target from the relative crop and the aspect fit;
        // the matrix is applied only afterwards.
        applyMatrix(target, mCropRect);
        matrix.mapRect(target, false);
        return target;
    }

    /**
     * Get the current transformation rect
     */
    public FloatRect getRelativeCropRect() {
        // Pooled rect filled with the fitted crop; recycle it when done.
        FloatRect of = FloatRect.of();
        return getRelativeCropRect(of);
    }

    /**
     * Copies the cached rect while it is valid, otherwise recomputes and caches it.
     */
    public FloatRect getRelativeCropRect(FloatRect rectF) {
        // Fast path: while the flag is set and the cache is non-empty, only the dirtyLock read
        // lock is taken and the cache is copied.
        ReentrantReadWriteLock.ReadLock dirtyLockRead = dirtyLock.readLock();
        dirtyLockRead.lock();
        try {
            if (dirty.get() && !relativeCropRect.isEmpty()) {
                rectF.copyFrom(relativeCropRect);
                return rectF;
            }
        } finally {
            dirtyLockRead.unlock();
        }

        int i;
        ReentrantReadWriteLock.ReadLock readLock = dirtyLock.readLock();
        if (dirtyLock.getWriteHoldCount() == 0) {
            i = dirtyLock.getReadHoldCount();
        } else {
            i = 0;
        }
        for (int i2 = 0; i2 < i; i2++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = dirtyLock.writeLock();
        writeLock.lock();

        try {
            // Recomputes when the flag was false, which is also atomically set here, or when the
            // cache is still empty.
            if (dirty.compareAndSet(false, true) || relativeCropRect.isEmpty()) {
                ReentrantReadWriteLock.ReadLock cropReadLock = cropLock.readLock();
                cropReadLock.lock();
                try {
                    // rectF receives the fitted rect and the cache copies it, so the caller gets
                    // the fresh value either way.
                    relativeCropRect.copyFrom(applyMatrix(rectF, getCropRect()));
                    dirty.set(true);
                } finally {
                    cropReadLock.unlock();
                }
            } else {
                // Reached when another thread set the flag between the read-lock check and this
                // write lock.
                rectF.copyFrom(relativeCropRect);
            }
        } finally {
            for (int i3 = 0; i3 < i; i3++) {
                readLock.lock();
            }
            writeLock.unlock();
        }

        return rectF;
    }

    /**
     * Apply the internal transformation matrix to the source rect.
     *
     * @param source The source, which will be changed to the destination
     * @param cropRect The rect of the crop where the source sits
     *
     * @return The source rect
     */
    public FloatRect applyMatrix(FloatRect source, Rect cropRect) {
        // source is overwritten from the relative crop measured against cropRect, and then fitted
        // to the aspect. The fit gets a copy of cropRect, so cropRect is left unchanged.
        getCurrentRelativeCropRectValue().updateFrom(source, cropRect);
        fitCropToAspect(source, new Rect(cropRect));
        return source;
    }

    public void setCropRect(FloatRect source) {
        // The pixel rect source is converted into the stored relative rect in place under
        // cropLock's read lock, and then validated and announced.
        RelativeRect relativeCrop = getCurrentRelativeCropRectValue();

        ReentrantReadWriteLock.ReadLock readLock = cropLock.readLock();
        readLock.lock();

        try {
            Rect cropRect = getCropRect();
            relativeCrop.updateFrom(cropRect, source);
        } finally {
            readLock.unlock();
        }

        setRelativeCropRect(relativeCrop);
    }

    /** Whether the crop's ratio differs from the crop aspect that applies (the menu then opens the transform tool). */
    public boolean hasUnmatchedCrop() {
        // Delegates to isAspectChanged.
        return isAspectChanged();
    }

    /**
     * Check if the aspect has changed.
     * Its change if the set aspect isFree() isn't equal to the calculated aspect
     *
     * @return if true the aspect has really changed
     */
    public boolean isAspectChanged() {
        CropAspectAsset aspect = getAspectValue();
        if (aspect == null) {
            // Without a stored aspect it compares against the asset findAspect would choose.
            aspect = findAspect();
        }
        FloatRect rectF = FloatRect.of();
        // Goes through fitCropToAspect, as getRelativeCropRect does.
        rectF = applyMatrix(rectF, getCropRect());
        float rectRatio = rectF.width() / rectF.height();

        rectF.recycle();
        float currentDelta = Math.abs(aspect.getAspectRatio().floatValue() - rectRatio);

        // Free aspects never count as changed. For a 3:2 aspect and a 300x199 rect, the ratio is
        // 1.5075 and the delta 0.0075, so the result is false.
        return !aspect.isFree() && currentDelta > 0.01;
    }

    @AnyThread
    private final void fitCropToAspect(FloatRect matrixRect, Rect bitmapRect) {
        // Aspect calculation
        double bitmapRatio = matrixRect.width() / matrixRect.height();
        double aspect = bitmapRatio;
        double newWidth = matrixRect.width();
        double newHeight = matrixRect.height();
        boolean editedRect = false;
        // findAspect can throw IllegalArgumentException here when no asset is defined.
        CropAspectAsset aspectAsset = findAspect();
        if (!aspectAsset.isFree()) {
            aspect = aspectAsset.getAspectRatio().doubleValue();
            // The side that is too long is cut: a 400x400 rect with aspect 2 becomes 400x200, and
            // with aspect 0.5 it becomes 200x400.
            if (bitmapRatio != aspect) {
                editedRect = true;
                if ((aspect >= bitmapRatio)) {
                    newHeight = newWidth / aspect;
                } else if (aspect < bitmapRatio) {
                    newWidth = newHeight * aspect;
                }
            }
        }
        FloatRect cropRectF = FloatRect.copyOf(matrixRect);

        transformMatrix.setRotate(getRotation(), matrixRect.centerX(), matrixRect.centerY());
        // The copy is mapped through the current rotation against bitmapRect; its resulting size
        // bounds the crop in the checks below.
        transformMatrix.mapRect(cropRectF, bitmapRect, true);

        bitmapRatio = cropRectF.width() / cropRectF.height();

        // If the wanted width exceeds the mapped width, the width is clamped and the height
        // derived. For example, with aspect 2, a width of 400 and a mapped width of 300, the
        // result is 300x150.
        if (aspect >= bitmapRatio && newWidth > cropRectF.width()) {
            newHeight = cropRectF.width() / aspect;
            newWidth = cropRectF.width();
            editedRect = true;
        } else if (aspect <= bitmapRatio && newHeight > cropRectF.height()) {
            newWidth = aspect * cropRectF.height();
            newHeight = cropRectF.height();
            editedRect = true;
        }

        if (editedRect) {
            // Resizes about the current center, so only the size changes.
            matrixRect.set((float) (matrixRect.centerX() - newWidth / 2), (float) (matrixRect.centerY() - newHeight / 2), (float) (matrixRect.centerX() + newWidth / 2), (float) (matrixRect.centerY() + newHeight / 2));
        }
        cropRectF.copyFrom(matrixRect);
        // Rotates the fitted rect about its own center to obtain its rotated pixel bounds.
        transformMatrix.setRotate(getRotation(), cropRectF.centerX(), cropRectF.centerY());
        transformMatrix.mapRect(cropRectF);
        // bitmapRect is overwritten with the rotated bounds of the fitted crop. applyMatrix passes
        // a copy, so the cached crop rect is not changed.
        cropRectF.toRect(bitmapRect);
        matrixRect.setCenter(cropRectF.centerX(), cropRectF.centerY());

        cropRectF.recycle();
    }

    /**
     * The -1 marker means no ratio is stored; the image's own ratio from LoadState is used
     * instead.
     */
    public double getAspectRatioOrDefault() {
        if (getAspectRatioValue() != -1.0d) {
            return getAspectRatioValue();
        }
        return ((LoadState) getStateModel(LoadState.class)).getImageSize().getRatio();
    }

    protected Settings.SaveState createSettingsSnapshot() {
        return saveState();
    }

    private final void setAspectRatioValue(double d) {
        // Each private accessor passes its own handle from PROPERTIES, and the index must match
        // the field's position in that array.
        aspectRationValue.setValue(this, PROPERTIES[2], Double.valueOf(d));
    }

    private final void setShouldExportWithCropMask(boolean z) {
        shouldExportWithCropMask.setValue(this, PROPERTIES[10], Boolean.valueOf(z));
    }

    private final CropAspectAsset getAspectValue() {
        return (CropAspectAsset) aspect.getValue(this, PROPERTIES[1]);
    }

    private final boolean getHasFixedAspect() {
        return ((Boolean) hasFixedAspect.getValue(this, PROPERTIES[4])).booleanValue();
    }

    private final void setHasFixedAspect(boolean z) {
        hasFixedAspect.setValue(this, PROPERTIES[4], Boolean.valueOf(z));
    }

    private final double getAspectRatioValue() {
        return ((Number) aspectRationValue.getValue(this, PROPERTIES[2])).doubleValue();
    }

    private final float getOrientationOffsetValue() {
        return ((Number) orientationOffset.getValue(this, PROPERTIES[5])).floatValue();
    }

    private final void setOrientationOffsetValue(float f) {
        orientationOffset.setValue(this, PROPERTIES[5], Float.valueOf(f));
    }

    private final void setCropMaskCornerRadius(float f) {
        cropMaskCornerRadius.setValue(this, PROPERTIES[12], Float.valueOf(f));
    }

    private final void setCropMaskEnabled(boolean z) {
        isCropMaskEnabled.setValue(this, PROPERTIES[9], Boolean.valueOf(z));
    }

    private final boolean getHorizontalFlippedValue() {
        return ((Boolean) horizontalFlippedValue.getValue(this, PROPERTIES[3])).booleanValue();
    }

    private final void setHorizontalFlippedValue(boolean z) {
        horizontalFlippedValue.setValue(this, PROPERTIES[3], Boolean.valueOf(z));
    }

    private final CropAspectAsset getForcePortraitCrop() {
        return (CropAspectAsset) forcePortraitCrop.getValue(this, PROPERTIES[7]);
    }

    private final CropAspectAsset getForceLandscapeCrop() {
        return (CropAspectAsset) forceLandscapeCrop.getValue(this, PROPERTIES[8]);
    }

    private final RelativeRect getCurrentRelativeCropRectValue() {
        return (RelativeRect) currentRelativeCropRect.getValue(this, PROPERTIES[6]);
    }

    private final void setCurrentRelativeCropRect(RelativeRect relativeRect) {
        currentRelativeCropRect.setValue(this, PROPERTIES[6], relativeRect);
    }

    private final void setAspect(CropAspectAsset cropAspectAsset) {
        aspect.setValue(this, PROPERTIES[1], cropAspectAsset);
    }

    private final void setCropMaskColor(int i) {
        cropMaskColor.setValue(this, PROPERTIES[11], Integer.valueOf(i));
    }

    /**
     * These protected accessors write the orientation without the crop swap or notifications that
     * setOrientationRotation performs.
     */
    protected final int getOrientationRotationValue() {
        return ((Number) orientationRotationValue.getValue(this, PROPERTIES[0])).intValue();
    }

    protected final void setOrientationRotationValue(int i) {
        orientationRotationValue.setValue(this, PROPERTIES[0], Integer.valueOf(i));
    }

    @Override
    public String getToolId() {
        return "imgly_tool_transform";
    }

    /**
     * The crop is applied through the transform matrix (getMatrix), not drawn by a layer. The crop
     * overlay (editor.CropOverlayLayer) is a canvas layer of LayerBase, not a Layer, so this
     * model's layer draws nothing.
     */
    @Override
    protected Layer createLayer() {
        return EMPTY_LAYER;
    }

    /** The layer's tool is the transform tool. */
    @Override
    public String getLayerToolId() {
        return getToolId();
    }

    /** Only one transform per editor. */
    @Override
    public boolean isSingleInstance() {
        return true;
    }

    /** The crop rect again, now that the minimum crop size is known. */
    private void updateCropSize() {
        setRelativeCropRect(getCurrentRelativeCropRectValue());
    }

    /** The show state's names: the crop rect of the image, turned by the transformation. */
    public PooledRectF getLayerBounds() {
        return mapRect(PooledRectF.obtain());
    }

    /** The canvas view's name for getLayerBounds. */
    public PooledRectF ICustomTabsService$Stub() {
        return getLayerBounds();
    }

    /** Sets the rect to the crop rect, mapped by the rotation and flip; returns it. */
    public PooledRectF mapRect(PooledRectF rect) {
        // The rect starts as the pixel crop rect and is rotated and flipped about the relative
        // crop rect's center; the matrix is recycled after use.
        rect.set(getCropRect());
        TransformMatrix matrix = getMatrix();
        matrix.mapRect(rect);
        matrix.recycle();
        return rect;
    }

    /** As mapRect, then mapped by the given (view) transformation too. */
    public PooledRectF mapRect(PooledRectF rect, Transformation transformation) {
        // The crop transform is applied first, then the view transformation.
        mapRect(rect);
        transformation.mapRect(rect);
        return rect;
    }

    /** The rotation and flip as a transformation that the caller recycles. */
    public Transformation currentTransformation() {
        TransformMatrix matrix = getMatrix();
        // The matrix is copied into a Transformation and then recycled, so only the copy escapes.
        Transformation transformation = Transformation.copy(matrix);
        matrix.recycle();
        return transformation;
    }

    public final int getCropMaskColor() {
        return ((Number) cropMaskColor.getValue(this, PROPERTIES[11])).intValue();
    }

    /**
     * Has no members; the synthetic constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
