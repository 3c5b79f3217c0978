/*
 * A FrameLayout that measures its children against a scaled share of the space its parent offers.
 * widthScale and heightScale come from the ScaledFrameLayout styleable attributes, default to 1.0,
 * and multiply the incoming measure spec sizes before FrameLayout's own measuring runs.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ScaledFrameLayout extends FrameLayout {
    private float heightScale;
    private float widthScale;

    public ScaledFrameLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public ScaledFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public ScaledFrameLayout(Context context, AttributeSet attributeSet, int i, int mask, ConstructorMarker marker) {
        // Bit 1 is never tested, so context always passes through unchanged.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public ScaledFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ViewRefs.styleable.ScaledFrameLayout);
            ParamCheck.requireValue(obtainStyledAttributes, "");
            // Styleable index 1 holds the width scale and index 0 the height scale. A missing
            // attribute keeps 1.0.
            this.widthScale = obtainStyledAttributes.getFloat(1, 1.0f);
            this.heightScale = obtainStyledAttributes.getFloat(0, 1.0f);
            // The TypedArray is recycled only after both reads.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        int mode = MeasureSpec.getMode(i);
        int mode2 = MeasureSpec.getMode(i2);
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (((float) size) * this.widthScale), mode), MeasureSpec.makeMeasureSpec((int) (((float) size2) * this.heightScale), mode2));
    }
}
