/*
 * Parcelable filter that describes a colour lookup table image: its dimension, its texture size
 * and an ImageSource that supplies the LUT bitmap, with intensity fixed to the range 0 to 1. The
 * LUT size is resolved lazily, with -1 marking it as unknown, from the image source's size or the
 * decoded bitmap's width. writeToParcel stores that size so a restored copy can skip the lookup.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package o;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.utils.ThreadUtils;

public class ColorLutFilter extends FilterItem implements FilterItem.IntensityRange {

    public static final Creator<ColorLutFilter> CREATOR = new Creator<ColorLutFilter>() {
        @Override
        public ColorLutFilter createFromParcel(Parcel in) {
            Checks.checkParameterNotNull(in, "");
            return new ColorLutFilter(in);
        }

        @Override
        public ColorLutFilter[] newArray(int size) {
            return new ColorLutFilter[size];
        }
    };
    /**
     * EMPTY is an instance of Companion, a class that holds no state.
     */
    public static final Companion EMPTY;
    private static final float MAX_INTENSITY;
    private static final float MIN_INTENSITY;

    static {
        MIN_INTENSITY = 0.0f;
        EMPTY = new Companion(null);
        MAX_INTENSITY = 1.0f;
    }

    private final int dimension;
    private final float maxIntensity;
    private final float minIntensity;
    private final int textureSize;
    private final ImageSource imageSource;
    private int cachedSize;

    protected ColorLutFilter(Parcel in) {
        super(in);
        maxIntensity = MAX_INTENSITY;
        minIntensity = MIN_INTENSITY;
        Checks.checkParameterNotNull(in, "");
        // Read in the order writeToParcel writes them (dimension, textureSize, cached size, image
        // source), after the superclass has read its own fields.
        dimension = in.readInt();
        textureSize = in.readInt();
        // This can be -1 if the writer never resolved the size, which leaves getLutSize to compute
        // it later.
        cachedSize = in.readInt();
        Parcelable readParcelable = in.readParcelable(ImageSource.class.getClassLoader());
        Checks.checkNotNull(readParcelable);
        imageSource = (ImageSource) readParcelable;
    }

    @Override
    public float maxIntensity() {
        return maxIntensity;
    }

    @Override
    public float minIntensity() {
        return minIntensity;
    }

    public final int getDimension() {
        return dimension;
    }

    public final int getTextureSize() {
        return textureSize;
    }

    public final int getLutSize() {
        // -1 means the size is still unknown.
        if (cachedSize == -1) {
            // When this check returns true, the image source is not queried and -1 is returned, so
            // the size stays unresolved until a later call.
            if (ThreadUtils.Companion.ICustomTabsCallback$Stub()) {
                return cachedSize;
            }
            cachedSize = imageSource.getSize().ICustomTabsCallback$Default;
        }
        return cachedSize;
    }

    public final Bitmap getLutBitmap() {
        Bitmap bitmap = imageSource.getBitmap();
        Checks.checkNotNull(bitmap);
        Checks.checkExpressionNotNull(bitmap, "");
        // The bitmap is already decoded here, so its width fills in a still-unknown size.
        if (getLutSize() == -1) {
            cachedSize = bitmap.getWidth();
        }
        // This is a heuristic check that only logs. For example, dimension 8 with textureSize 64
        // gives 512, which is above 256, so the warning is logged.
        if (dimension * textureSize > 256 || textureSize > getLutSize() / 4 || dimension > getLutSize() / 4) {
            Log.i("Lut", "Warning: ColorLut configuration seems to be wrong");
        }
        // The LUT image is expected to be square with side getLutSize(); a mismatch is logged as
        // an error, but the bitmap is still returned.
        if (getLutSize() != bitmap.getWidth() || getLutSize() != bitmap.getHeight()) {
            Log.e("Lut", "Error: ColorLut bitmap image size do not match \"textureSize\" configuration. The result will be wrong or in bad quality!");
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Checks.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        ColorLutFilter other = (ColorLutFilter) obj;
        // cachedSize and the fixed intensities are left out of equality, so two equal filters may
        // differ in whether their size is resolved; hashCode uses the same three fields.
        if (dimension != other.dimension) {
            return false;
        }
        if (textureSize != other.textureSize) {
            return false;
        }
        return Checks.areEqual(imageSource, other.imageSource);
    }

    @Override
    public int hashCode() {
        return (((dimension * 31) + textureSize) * 31) + imageSource.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameterNotNull(parcel, "");
        super.writeToParcel(parcel, i);
        parcel.writeInt(dimension);
        parcel.writeInt(textureSize);
        // Calls getLutSize rather than reading the field, so the size is resolved before writing
        // where possible.
        parcel.writeInt(getLutSize());
        parcel.writeParcelable(imageSource, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class<? extends BaseAsset> assetType() {
        return FilterItem.class;
    }


    public static final class Companion {
        private Companion() {
        }


        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
