/*
 * Mutable holder of the settings for a page indicator: sizes, paddings, stroke, colors, flags,
 * durations, item count, positions and a pager id. No setter checks its argument, and values are
 * stored exactly as given. Fields start at Java defaults except count, which starts at 3, and
 * viewPagerId, which starts at -1. The three enum getters fill in a default lazily when their
 * field is null, so they never return null.
 */
package app;

import androidx.annotation.NonNull;

public class IndicatorSettings {
    private boolean autoVisibility;
    private boolean fadeOnIdle;
    private boolean interactiveAnimation;
    private IndicatorOrientation orientation;
    private DirectionMode directionMode;
    private int width;
    private long animationDuration;
    /**
     * lastSelectedPosition, selectedPosition and selectingPosition are separate ints with their
     * own setters. Nothing here keeps them consistent with one another or within count.
     */
    private int lastSelectedPosition;
    private IndicatorAnimation animation;
    private boolean dynamicCount;
    /**
     * Starts at 0.0f until setScaleFactor is called.
     */
    private float scaleFactor;
    /**
     * padding and the four side paddings are independent fields. Setting one does not change the
     * others.
     */
    private int padding;
    private int paddingRight;
    private int paddingTop;
    private int radius;
    private int selectedColor;
    private long idleDuration;
    private int height;
    private boolean idle;
    private int paddingBottom;
    private int selectedPosition;
    private int stroke;
    private int selectingPosition;
    private int unselectedColor;
    private int paddingLeft;
    /**
     * Starts at 3, so a new instance reports three items before setCount is called.
     */
    private int count = 3;
    /**
     * Starts at -1 rather than 0 until setViewPagerId is called.
     */
    private int viewPagerId = -1;

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getRadius() {
        return this.radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getPadding() {
        return this.padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPaddingLeft() {
        return this.paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return this.paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getStroke() {
        return this.stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public int getUnselectedColor() {
        return this.unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean isInteractiveAnimation() {
        return this.interactiveAnimation;
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public boolean isAutoVisibility() {
        return this.autoVisibility;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
    }

    public boolean isDynamicCount() {
        return this.dynamicCount;
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public boolean isFadeOnIdle() {
        return this.fadeOnIdle;
    }

    public void setFadeOnIdle(boolean fadeOnIdle) {
        this.fadeOnIdle = fadeOnIdle;
    }

    /**
     * idle can only be written here; this class has no getter for it.
     */
    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    /**
     * Stored as a long and returned unchanged; no unit conversion happens here.
     */
    public long getAnimationDuration() {
        return this.animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public long getIdleDuration() {
        return this.idleDuration;
    }

    public void setIdleDuration(long idleDuration) {
        this.idleDuration = idleDuration;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Zero, negative or very large counts are all stored as given, with no check against the
     * position fields.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectingPosition() {
        return this.selectingPosition;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public int getLastSelectedPosition() {
        return this.lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public int getViewPagerId() {
        return this.viewPagerId;
    }

    public void setViewPagerId(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

    @NonNull
    public IndicatorOrientation getOrientation() {
        // The default is written back to the field, so later calls return the same HORIZONTAL
        // until setOrientation replaces it.
        if (this.orientation == null) {
            this.orientation = IndicatorOrientation.HORIZONTAL;
        }
        return this.orientation;
    }

    /**
     * Passing null is allowed and only resets the field, so the next getOrientation yields
     * HORIZONTAL again.
     */
    public void setOrientation(IndicatorOrientation orientation) {
        this.orientation = orientation;
    }

    @NonNull
    public IndicatorAnimation getAnimation() {
        // Same lazy default as orientation: null becomes NONE and is kept.
        if (this.animation == null) {
            this.animation = IndicatorAnimation.NONE;
        }
        return this.animation;
    }

    public void setAnimation(IndicatorAnimation animation) {
        this.animation = animation;
    }

    @NonNull
    public DirectionMode getDirectionMode() {
        // Same lazy default again: null becomes Off and is kept until setDirectionMode replaces
        // it.
        if (this.directionMode == null) {
            this.directionMode = DirectionMode.Off;
        }
        return this.directionMode;
    }

    public void setDirectionMode(DirectionMode directionMode) {
        this.directionMode = directionMode;
    }
}
