/*
 * Reads the IndicatorView XML attributes into a caller-supplied IndicatorConfig and clamps each
 * value into range before storing it. parse obtains one TypedArray, passes it to four section
 * parsers in a fixed order, and recycles it afterwards. The order matters because parseLayout
 * reads the animation type that parseAnimation has just written. If the two were swapped, the
 * stroke width would be kept or zeroed according to whatever type the config held before.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttributeParser {
    /**
     * The parser mutates this config in place and keeps no other state, so one instance can parse
     * into the same config again.
     */
    private IndicatorConfig config;

    public AttributeParser(@NonNull IndicatorConfig indicatorOptions) {
        this.config = indicatorOptions;
    }

    public void parse(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // The default style attribute and default style resource are both 0, so values come only
        // from the attribute set and the theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.IndicatorView, 0, 0);
        parseCommon(obtainStyledAttributes);
        parseColors(obtainStyledAttributes);
        parseAnimation(obtainStyledAttributes);
        parseLayout(obtainStyledAttributes);
        // Recycling must come after all four parsers have read their values, because a recycled
        // array may no longer be read.
        obtainStyledAttributes.recycle();
    }

    private void parseCommon(@NonNull TypedArray typedArray) {
        // A missing view pager reference is stored as -1.
        int resourceId = typedArray.getResourceId(R.styleable.IndicatorView_viewPager, -1);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.IndicatorView_autoVisibility, true);
        boolean dynamicCount = typedArray.getBoolean(R.styleable.IndicatorView_dynamicCount, false);
        int count = typedArray.getInt(R.styleable.IndicatorView_count, -1);
        // A missing count attribute reads as -1 and becomes 3 dots.
        if (count == -1) {
            count = 3;
        }
        int selection = typedArray.getInt(R.styleable.IndicatorView_select, 0);
        // a negative selection falls back to 0, otherwise it is capped at the last position
        int position = 0;
        if (selection >= 0) {
            // For example, count 3 with select 5 gives position 2, and select -2 gives 0. With
            // count 0 the cap is skipped and the selection is kept as given.
            if (count > 0 && selection > count - 1) {
                position = count - 1;
            } else {
                position = selection;
            }
        }
        this.config.setViewPagerId(resourceId);
        this.config.setAutoVisibility(autoVisibility);
        this.config.setDynamicCount(dynamicCount);
        this.config.setCount(count);
        // The same position seeds the selected, selecting and last-selected fields, so all three
        // start out equal.
        this.config.setSelectedPosition(position);
        this.config.setSelectingPosition(position);
        this.config.setLastSelectedPosition(position);
    }

    private void parseColors(@NonNull TypedArray typedArray) {
        this.config.setUnselectedColor(typedArray.getColor(R.styleable.IndicatorView_unselectedColor, Color.parseColor("#33ffffff")));
        this.config.setSelectedColor(typedArray.getColor(R.styleable.IndicatorView_selectedColor, Color.parseColor("#ffffff")));
    }

    private void parseAnimation(@NonNull TypedArray typedArray) {
        boolean interactiveAnimation = typedArray.getBoolean(R.styleable.IndicatorView_interactiveAnimation, false);
        int duration = typedArray.getInt(R.styleable.IndicatorView_animationDuration, 350);
        // A negative duration is clamped to 0 before it is widened to a long.
        if (duration < 0) {
            duration = 0;
        }
        // Indices that toAnimationType does not recognise fall back to NONE.
        IndicatorAnimation type = toAnimationType(typedArray.getInt(R.styleable.IndicatorView_animationType, IndicatorAnimation.NONE.ordinal()));
        LayoutDirectionMode scheme = toScheme(typedArray.getInt(R.styleable.IndicatorView_rtlMode, LayoutDirectionMode.Off.ordinal()));
        boolean fadeOnIdle = typedArray.getBoolean(R.styleable.IndicatorView_fadeOnIdle, false);
        int idleDuration = typedArray.getInt(R.styleable.IndicatorView_idleDuration, 3000);
        this.config.setAnimationDuration((long) duration);
        this.config.setInteractiveAnimation(interactiveAnimation);
        this.config.setAnimationType(type);
        this.config.setRtlMode(scheme);
        this.config.setFadeOnIdle(fadeOnIdle);
        this.config.setIdleDuration((long) idleDuration);
    }

    private void parseLayout(@NonNull TypedArray typedArray) {
        IndicatorOrientation orientation = IndicatorOrientation.HORIZONTAL;
        int orientationIndex = typedArray.getInt(R.styleable.IndicatorView_orientation, orientation.ordinal());
        // Any index other than 0, including an out-of-range one, selects vertical.
        if (orientationIndex != 0) {
            orientation = IndicatorOrientation.VERTICAL;
        }
        // getDimension returns pixels as a float, and the cast drops the fraction, so 6.75 px
        // becomes 6.
        int radius = (int) typedArray.getDimension(R.styleable.IndicatorView_radius, DensityUtils.dpToPx(6));
        if (radius < 0) {
            radius = 0;
        }
        int padding = (int) typedArray.getDimension(R.styleable.IndicatorView_padding, DensityUtils.dpToPx(8));
        if (padding < 0) {
            padding = 0;
        }
        // The scale factor is clamped to the range 0.3 to 1.0; for example, 1.5 becomes 1.0 and
        // 0.1 becomes 0.3.
        float scaleFactor = typedArray.getFloat(R.styleable.IndicatorView_scaleFactor, 0.7f);
        if (scaleFactor < 0.3f) {
            scaleFactor = 0.3f;
        } else if (scaleFactor > 1.0f) {
            scaleFactor = 1.0f;
        }
        int strokeWidth = (int) typedArray.getDimension(R.styleable.IndicatorView_strokeWidth, DensityUtils.dpToPx(1));
        // The stroke may not exceed the radius: a radius of 4 px with a stroke of 6 px gives 4.
        if (strokeWidth > radius) {
            strokeWidth = radius;
        }
        // the stroke only applies to the fill animation
        if (this.config.getAnimationType() != IndicatorAnimation.FILL) {
            strokeWidth = 0;
        }
        this.config.setRadius(radius);
        this.config.setOrientation(orientation);
        this.config.setPadding(padding);
        this.config.setScaleFactor(scaleFactor);
        this.config.setStrokeWidth(strokeWidth);
    }

    /**
     * Attribute indices 0 through 9 map in order to the animation types, and any other value
     * yields NONE.
     */
    private IndicatorAnimation toAnimationType(int index) {
        switch (index) {
            case 0:
                return IndicatorAnimation.NONE;
            case 1:
                return IndicatorAnimation.COLOR;
            case 2:
                return IndicatorAnimation.SCALE;
            case 3:
                return IndicatorAnimation.WORM;
            case 4:
                return IndicatorAnimation.SLIDE;
            case 5:
                return IndicatorAnimation.FILL;
            case 6:
                return IndicatorAnimation.THIN_WORM;
            case 7:
                return IndicatorAnimation.DROP;
            case 8:
                return IndicatorAnimation.SWAP;
            case 9:
                return IndicatorAnimation.SCALE_DOWN;
            default:
                return IndicatorAnimation.NONE;
        }
    }

    /**
     * Index 0 gives On, 1 gives Off, and every other value gives Auto.
     */
    private LayoutDirectionMode toScheme(int index) {
        if (index == 0) {
            return LayoutDirectionMode.On;
        }
        if (index != 1) {
            return index != 2 ? LayoutDirectionMode.Auto : LayoutDirectionMode.Auto;
        }
        return LayoutDirectionMode.Off;
    }
}
