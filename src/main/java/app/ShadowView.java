/*
 * Draws a generated shadow on a RecyclerView. Each size change rebuilds a ShadowBitmap over the
 * view, inset on all sides. updateShadow then turns size, hardness and colour into ShadowParams,
 * generates a mask, feeds the generator a fixed four-point curve and installs a new ShadowDrawer
 * whose paint backs a hardware layer. The setters only store values; refreshShadow applies them
 * and requests a redraw.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;
import androidx.recyclerview.widget.RecyclerView;

public class ShadowView extends RecyclerView {
    private ShadowDrawer shadowDrawer;

    /**
     * Returns null before the first onSizeChanged.
     */
    public ShadowBitmap getShadowBitmap() {
        return shadowBitmap;
    }

    private ShadowBitmap shadowBitmap;

    /**
     * The annotation documents the range 0.000001 to 1.0; setSize stores any value as given. The
     * default is float 0.05 widened to double.
     */
    @FloatRange(from = 0.000001, to = 1.0)
    private double shadowSize = 0.05000000074505806d;
    /**
     * -1 as an ARGB int is opaque white.
     */
    private int shadowColor = -1;
    private float shadowHardness = 1f;

    private ShadowGenerator shadowGenerator = new ShadowGenerator();

    public ShadowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // ViewGroups skip onDraw by default; this makes onDraw run so the shadow gets drawn.
        setWillNotDraw(false);
    }

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Inset of the shadow area: shadow size plus 10dp
        int inset = (int) Math.ceil(this.shadowSize + ((double) (10.0f * getResources().getDisplayMetrics().density)));
        this.shadowBitmap = new ShadowBitmap(RectFactory.create(inset, inset, i - inset, i2 - inset));
        updateShadow();
    }

    public void setColor(int i) {
        this.shadowColor = i;
    }

    public void setSize(double d) {
        this.shadowSize = d;
    }

    public void setHardness(float f) {
        this.shadowHardness = f;
    }

    /**
     * Call this after any setter, since the setters alone change neither the drawer nor what is
     * shown.
     */
    public void refreshShadow() {
        updateShadow();
        postInvalidate();
    }

    private void updateShadow() {
        ShadowParams params = new ShadowParams(this.shadowSize, this.shadowHardness, this.shadowColor);
        // Clearing first stops repeated updates from piling up curve points; the mask is generated
        // before the four points are added and finish() is called.
        this.shadowGenerator.getCurve().clear();
        ShadowMask mask = this.shadowGenerator.generate(params);
        this.shadowGenerator.addPoint(0.0f, 0.0f);
        this.shadowGenerator.addPoint(0.25f, 1.0f);
        this.shadowGenerator.addPoint(0.5f, 0.0f);
        this.shadowGenerator.addPoint(1.0f, 1.0f);
        this.shadowGenerator.finish();
        // Before the first onSizeChanged the bitmap is still null and is passed on as null.
        ShadowDrawer shadowDrawer = new ShadowDrawer(mask, this.shadowBitmap);
        this.shadowDrawer = shadowDrawer;
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, drawn with the drawer's layer paint.
        setLayerType(2, shadowDrawer.createLayerPaint());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ShadowDrawer shadowDrawer = this.shadowDrawer;
        // The drawer is null until the first updateShadow, so nothing extra is drawn before then.
        if (shadowDrawer != null) {
            shadowDrawer.draw(canvas, 0.0f);
        }
    }
}
