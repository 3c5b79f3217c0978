/*
 * Shows a circular image over a shimmer background, loading either a URL or a drawable resource
 * through Glide into a single child image view. Each setter resolves a fill color, from an int or
 * a parsed color string, and adds a stroke width only when that color is light; the fill, the grey
 * placeholder color and the stroke are handed to CircleFillTransformation.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;

public final class ShimmerCircleView extends FrameLayout {
    private final ShimmerImageView circleView;
    @ColorInt
    private final int placeholderColor;
    public static final Defaults DEFAULT = new Defaults(null);

    // Applies default values for the arguments whose bits are set in the mask
    public ShimmerCircleView(Context context, AttributeSet attributeSet, int i, int i2, DefaultsMarker marker) {
        // Bit 2 replaces the attribute set with null and bit 4 the style with 0; mask 6 from the
        // one-argument constructor clears both, while mask 4 keeps the given attribute set.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultsMarker marker) {
            this();
        }
    }

    /**
     * Every constructor path ends here, so each view gets exactly one circle child; the
     * placeholder color is resolved once from resources.
     */
    public ShimmerCircleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ShimmerImageView imageView = new ShimmerImageView(context);
        imageView.setBackgroundResource(pl.ixvenia.prd.R.drawable.bg_shimmer_circle_shape);
        UnitValue unused = UnitValue.INSTANCE;
        this.circleView = imageView;
        this.placeholderColor = ContextCompat.getColor(context, pl.ixvenia.prd.R.color.n_medium_grey);
        addView(this.circleView);
    }

    public ShimmerCircleView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ShimmerCircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final int getPlaceholderColor() {
        return this.placeholderColor;
    }

    public final void setImageWithFillColor(String str, int i) {
        loadImageUrl(str, i, strokeWidthFor(i));
    }

    public final void setImageWithFillColor(int i, int i2) {
        loadResourceImage(i, i2, strokeWidthFor(i2));
    }

    public final void setImageWithFillColor(String str, String str2) {
        int parseColorOrDefault = parseColorOrDefault(str2);
        loadImageUrl(str, parseColorOrDefault, strokeWidthFor(parseColorOrDefault));
    }

    public final void setImageWithFillColor(int i, String str) {
        int parseColorOrDefault = parseColorOrDefault(str);
        loadResourceImage(i, parseColorOrDefault, strokeWidthFor(parseColorOrDefault));
    }

    /**
     * Returns the logo stroke dimension for colors whose luminance exceeds 0.8, and null
     * otherwise.
     */
    private final Float strokeWidthFor(@ColorInt int i) {
        if (isLightColor(i)) {
            return Float.valueOf(getResources().getDimension(pl.ixvenia.prd.R.dimen.n_logo_stroke));
        }
        return null;
    }

    /**
     * A null or unparseable string falls back to -1, which then goes through the same luminance
     * check as any parsed color.
     */
    private final int parseColorOrDefault(String str) {
        if (str == null) {
            return -1;
        }
        try {
            return Color.parseColor(str);
        } catch (Exception unused) {
            return -1;
        }
    }

    private final void loadImageUrl(String str, int i, Float f) {
        // A null URL leaves the current image unchanged.
        if (str != null) {
            ((ImageRequest) Glide.with(this).load(str).transform(new CircleFillTransformation(i, getPlaceholderColor(), f))).into(new ShimmerImageTarget(this.circleView));
        }
    }

    /**
     * Unlike loadImageUrl there is no null check; the drawable is resolved through the context
     * before Glide loads it.
     */
    private final void loadResourceImage(int i, int i2, Float f) {
        ((ImageRequest) Glide.with(this).load(getContext().getDrawable(i)).transform(new CircleFillTransformation(i2, this.placeholderColor, f))).into(new ShimmerImageTarget(this.circleView));
    }

    private final boolean isLightColor(@ColorInt int i) {
        return ((double) ColorUtils.calculateLuminance(i)) > 0.8d;
    }
}
