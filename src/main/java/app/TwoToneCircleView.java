/*
 * Custom view that draws a filled circle with a thin outline of a second color, centered in the
 * view. Both colors come from color state lists, read from XML attributes or set through the
 * setters. They are resolved against the current drawable state in drawableStateChanged. onDraw
 * then paints both circles with one shared Paint, the fill first and the outline over its edge.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class TwoToneCircleView extends View {
    public static final Companion Companion = new Companion(null);
    private int strokeColor;
    private int fillColor;
    /**
     * Display density, used to make the outline half a density-independent pixel wide.
     */
    private final float density;
    private ColorStateList strokeColorStateList;
    private ColorStateList fillColorStateList;
    private final LazyValue paintLazy;

    public TwoToneCircleView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TwoToneCircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (ConstructorMarker) null);
    }

    /**
     * Reads the stroke and fill color lists from the styled attributes when attributeSet is given;
     * otherwise both stay null and the colors stay 0. drawableStateChanged is then called directly
     * to resolve the initial colors.
     */
    public TwoToneCircleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray;
        NullChecks.checkParameter(context, "");
        Resources resources = getResources();
        NullChecks.checkValue(resources, "");
        this.density = resources.getDisplayMetrics().density;
        setWillNotDraw(false);
        if (attributeSet != null) {
            typedArray = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.TwoToneCircle.ATTRS, defStyleAttr, 0);
        } else {
            typedArray = null;
        }
        this.strokeColorStateList = typedArray != null ? typedArray.getColorStateList(Styleables.TwoToneCircle.STROKE_COLOR) : null;
        this.fillColorStateList = typedArray != null ? typedArray.getColorStateList(Styleables.TwoToneCircle.FILL_COLOR) : null;
        drawableStateChanged();
        this.paintLazy = LazyValues.create(PaintInitializer.INSTANCE);
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0. The one- and two-argument constructors pass 6 and 4.
     */
    public TwoToneCircleView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Only stores the list; the stroke and fill colors change at the next drawableStateChanged.
     */
    public final void setStrokeColorStateList$pesdk_mobile_ui_transform_release(ColorStateList colorStateList) {
        this.strokeColorStateList = colorStateList;
    }

    public final void setFillColorStateList$pesdk_mobile_ui_transform_release(ColorStateList colorStateList) {
        this.fillColorStateList = colorStateList;
    }

    @Override // android.view.View
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        ColorStateList strokeList = this.strokeColorStateList;
        // With no list the previous color is kept, and the previous color is also the fallback
        // when the list has no entry for the state.
        if (strokeList != null) {
            this.strokeColor = strokeList.getColorForState(drawableState, this.strokeColor);
        }
        ColorStateList fillList = this.fillColorStateList;
        if (fillList != null) {
            this.fillColor = fillList.getColorForState(drawableState, this.fillColor);
        }
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same Paint serves both circles, so color, style and stroke width are set again
        // before each draw.
        Paint paint = getPaint();
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        float strokeWidth = 0.5f * this.density;
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        // Example: a 100 by 100 view with padding 10 and density 2 gives center 50, 50, outline
        // radius (50 - 10) * 0.65 = 26, stroke width 1 and fill radius 25.
        float max = (width - Math.max(getPaddingLeft(), Math.max(getPaddingTop(), getPaddingBottom()))) * 0.65f;
        if (canvas != null) {
            canvas.drawCircle(width, height, max - strokeWidth, getPaint());
        }
        Paint strokePaint = getPaint();
        strokePaint.setColor(this.strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        if (canvas != null) {
            canvas.drawCircle(width, height, max, getPaint());
        }
    }

    public final Paint getPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
