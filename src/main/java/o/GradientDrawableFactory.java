/*
 * Singleton factory that turns a Gradient's start and end color strings into a two-color
 * GradientDrawable running from bottom-left to top-right, with optional corner rounding. Callers
 * that leave out trailing arguments go through the $default variant, which fills them in before
 * delegating.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import pl.ixvenia.datasource.model.response.Gradient;

public final class GradientDrawableFactory {
    public static final GradientDrawableFactory INSTANCE = new GradientDrawableFactory();

    private GradientDrawableFactory() {
    }

    public final GradientDrawable createGradientDrawable(Context context, Gradient gradient, int shape, boolean rounded, boolean roundTopCorners) {
        int dimensionPixelSize;
        // The radius is the standard_margin dimension in pixels when rounded is true, else 0,
        // which also squares the top corners whatever roundTopCorners says.
        if (rounded) {
            dimensionPixelSize = context.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.standard_margin);
        } else {
            dimensionPixelSize = 0;
        }
        // Example: rounded true and roundTopCorners false give square top corners and bottom
        // corners rounded by the margin.
        float topRadius = roundTopCorners ? (float) dimensionPixelSize : 0.0f;
        float bottomRadius = (float) dimensionPixelSize;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException if either color string cannot be
        // parsed, so no drawable is returned.
        gradientDrawable.setColors(new int[]{Color.parseColor(gradient.getStartColor()), Color.parseColor(gradient.getEndColor())});
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(shape);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        // Top-left and top-right corners first, then bottom-right and bottom-left.
        gradientDrawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        return gradientDrawable;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static GradientDrawable createGradientDrawable$default(GradientDrawableFactory factory, Context context, Gradient gradient, int shape, boolean rounded, boolean roundTopCorners, int mask, Object obj) {
        // Bits 4, 8 and 16 map to shape, rounded and roundTopCorners; mask 24 resets rounded and
        // roundTopCorners but keeps the given shape.
        if ((mask & 4) != 0) {
            shape = 0;
        }
        if ((mask & 8) != 0) {
            rounded = false;
        }
        if ((mask & 16) != 0) {
            roundTopCorners = false;
        }
        return factory.createGradientDrawable(context, gradient, shape, rounded, roundTopCorners);
    }
}
