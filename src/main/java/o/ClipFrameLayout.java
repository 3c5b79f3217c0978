/*
 * A FrameLayout that clips its drawing to an inset rectangle, where each edge holds a fixed pixel
 * inset, a fraction of the view's height or width, or no inset. Each setter replaces one edge and
 * drops the cached Path, as does a size change. onDraw rebuilds the rectangle from the canvas clip
 * bounds whenever no path is cached, stores it and clips before the default drawing.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;

public final class ClipFrameLayout extends FrameLayout {

    /**
     * The private constructor lets only classes nested in ClipFrameLayout extend it, so the three
     * subclasses below cover every branch of the instanceof chains in onDraw.
     */
    abstract static class ClipValue {

        private ClipValue() {
        }

        public static final class PercentValue extends ClipValue {
            /**
             * Fraction of the view's height or width; the percent setters clamp it to 0..1, but
             * this constructor stores any value.
             */
            private float value;

            public PercentValue(float value) {
                super();
                this.value = value;
            }

            public final float getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PercentValue)) {
                    return false;
                }
                return RuntimeChecks.areEqual(Float.valueOf(this.value), Float.valueOf(((PercentValue) obj).value));
            }

            @Override
            public int hashCode() {
                // Hashes the float's bit pattern, so 0.0f and -0.0f give different hashes.
                return Float.floatToIntBits(this.value);
            }

            @Override
            public String toString() {
                return "PercentValue(percent=" + this.value + ')';
            }
        }

        public static final class FixedValue extends ClipValue {
            /**
             * Pixels to move the edge inward from the clip bounds; a negative value moves it
             * outward, and onDraw only stops edges from crossing.
             */
            private int value;

            public FixedValue(int value) {
                super();
                this.value = value;
            }

            public final int getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FixedValue)) {
                    return false;
                }
                return this.value == ((FixedValue) obj).value;
            }

            @Override
            public int hashCode() {
                return this.value;
            }

            @Override
            public String toString() {
                return "FixedValue(value=" + this.value + ')';
            }
        }

        /**
         * Keeps the edge on the clip bounds; setters store it when given null. It has no equals,
         * so two instances compare by identity.
         */
        public static final class NoValue extends ClipValue {
            public NoValue() {
                super();
            }
        }
    }

    public ClipFrameLayout(Context context) {
        this(context, null, 0);
    }

    private ClipValue clipBottom;
    /**
     * Last rectangle built by onDraw; null means the next onDraw must build a new one.
     */
    private Path clipPath;
    private ClipValue clipLeft;
    private ClipValue clipRight;
    private ClipValue clipTop;

    public ClipFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // All four edges start as a zero fixed inset, which clips to the full clip bounds.
        this.clipTop = new ClipValue.FixedValue(0);
        this.clipBottom = new ClipValue.FixedValue(0);
        this.clipLeft = new ClipValue.FixedValue(0);
        this.clipRight = new ClipValue.FixedValue(0);
        // ViewGroups skip onDraw by default; without this the clip would never be applied.
        setWillNotDraw(false);
        setClipChildren(true);
    }

    public final void setClipTop(Integer value) {
        this.clipPath = null;
        this.clipTop = value != null ? new ClipValue.FixedValue(value.intValue()) : new ClipValue.NoValue();
    }

    public final void setClipTopPercent(Float percent) {
        this.clipPath = null;
        // Clamps before storing, so 1.5 becomes 1.0 and -0.2 becomes 0.0; the top and bottom
        // fractions scale by height, the left and right ones by width.
        this.clipTop = percent != null ? new ClipValue.PercentValue(Math.max(0.0f, Math.min(percent.floatValue(), 1.0f))) : new ClipValue.NoValue();
    }

    public final void setClipBottom(Integer value) {
        this.clipPath = null;
        this.clipBottom = value != null ? new ClipValue.FixedValue(value.intValue()) : new ClipValue.NoValue();
    }

    public final void setClipBottomPercent(Float percent) {
        this.clipPath = null;
        this.clipBottom = percent != null ? new ClipValue.PercentValue(Math.max(0.0f, Math.min(percent.floatValue(), 1.0f))) : new ClipValue.NoValue();
    }

    public final void setClipLeft(Integer value) {
        this.clipPath = null;
        this.clipLeft = value != null ? new ClipValue.FixedValue(value.intValue()) : new ClipValue.NoValue();
    }

    public final void setClipLeftPercent(Float percent) {
        this.clipPath = null;
        this.clipLeft = percent != null ? new ClipValue.PercentValue(Math.max(0.0f, Math.min(percent.floatValue(), 1.0f))) : new ClipValue.NoValue();
    }

    public final void setClipRight(Integer value) {
        this.clipPath = null;
        this.clipRight = value != null ? new ClipValue.FixedValue(value.intValue()) : new ClipValue.NoValue();
    }

    public final void setClipRightPercent(Float percent) {
        this.clipPath = null;
        this.clipRight = percent != null ? new ClipValue.PercentValue(Math.max(0.0f, Math.min(percent.floatValue(), 1.0f))) : new ClipValue.NoValue();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The edges depend on the size, so the next onDraw rebuilds the path.
        this.clipPath = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cached path is reused unchanged; the clip setters and a size change clear it.
        Path clipPath = this.clipPath;
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        } else {
            // Build the clip rectangle once; it is cached until a clip value or the size changes
            Path path = new Path();
            // Insets are measured from the canvas's current clip bounds, not from the view's
            // origin.
            RectF rectF = new RectF(canvas.getClipBounds());
            float top;
            ClipValue clipValue = this.clipTop;
            if (clipValue instanceof ClipValue.FixedValue) {
                top = rectF.top + ((ClipValue.FixedValue) clipValue).getValue();
            } else if (clipValue instanceof ClipValue.PercentValue) {
                // With a fraction of 0.25, a height of 400 and a clip top of 0, this gives a top
                // edge of 100.
                top = rectF.top + ((ClipValue.PercentValue) clipValue).getValue() * ((float) getHeight());
            } else if (clipValue instanceof ClipValue.NoValue) {
                top = rectF.top;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            float bottom;
            clipValue = this.clipBottom;
            if (clipValue instanceof ClipValue.FixedValue) {
                // Bottom and right insets are subtracted, so positive values also move those edges
                // inward.
                bottom = rectF.bottom - ((ClipValue.FixedValue) clipValue).getValue();
            } else if (clipValue instanceof ClipValue.PercentValue) {
                bottom = rectF.bottom - ((ClipValue.PercentValue) clipValue).getValue() * ((float) getHeight());
            } else if (clipValue instanceof ClipValue.NoValue) {
                bottom = rectF.bottom;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            float left;
            clipValue = this.clipLeft;
            if (clipValue instanceof ClipValue.FixedValue) {
                left = rectF.left + ((ClipValue.FixedValue) clipValue).getValue();
            } else if (clipValue instanceof ClipValue.PercentValue) {
                left = rectF.left + ((ClipValue.PercentValue) clipValue).getValue() * ((float) getWidth());
            } else if (clipValue instanceof ClipValue.NoValue) {
                left = rectF.left;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            float right;
            clipValue = this.clipRight;
            if (clipValue instanceof ClipValue.FixedValue) {
                right = rectF.right - ((ClipValue.FixedValue) clipValue).getValue();
            } else if (clipValue instanceof ClipValue.PercentValue) {
                right = rectF.right - ((ClipValue.PercentValue) clipValue).getValue() * ((float) getWidth());
            } else if (clipValue instanceof ClipValue.NoValue) {
                right = rectF.right;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The edges are clamped so the rectangle cannot invert. For a height of 400 with fixed
            // top 300 and bottom 200, bottom is 200, top stays 300 and bottom becomes 300, giving
            // an empty rectangle that hides everything.
            rectF.top = Math.min(top, rectF.bottom);
            rectF.bottom = Math.max(bottom, rectF.top);
            // The same clamping applies horizontally: left is held at or before the bounds' right,
            // then right is held at or after the new left.
            rectF.left = Math.min(left, rectF.right);
            rectF.right = Math.max(right, rectF.left);
            path.addRect(rectF, Path.Direction.CW);
            // The clip is set before super.onDraw so the drawing that follows is limited to the
            // rectangle.
            canvas.clipPath(path);
            // The path is cached so later draws reuse it until a setter or onSizeChanged clears
            // it.
            this.clipPath = path;
        }
        super.onDraw(canvas);
    }
}
