/*
 * FrameLayout that draws its children turned by a multiple of 90 degrees. setViewRotation stores
 * the angle as quarter turns. onMeasure swaps the sizes for odd turns so the children fit the
 * rotated box, and dispatchDraw transforms the canvas before the normal child drawing.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RotatedFrameLayout extends FrameLayout {
    private int quarterTurns;

    public RotatedFrameLayout(Context context) {
        super(context);
    }

    public RotatedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewRotation(int degrees) {
        // Normalizes the angle to quarter turns, rounding down: -90 gives 270/90 = 3, 450 gives
        // 810 % 360 = 90, so 1, and 135 gives 1.
        this.quarterTurns = ((degrees + 360) % 360) / 90;
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = this.quarterTurns;
        // The children are measured with the specs swapped, so an offered 300x100 measures them in
        // 100x300. The result is then swapped back so the view itself reports against the original
        // specs.
        if (i == 1 || i == 3) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        int i = this.quarterTurns;
        if (i == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Odd turns depend on onMeasure having swapped the children's size. Any value other than
        // 0, 1 or 2 takes the 270-degree branch.
        if (i == 1) {
            canvas.translate((float) getWidth(), 0.0f);
            canvas.rotate(90.0f, (float) (getWidth() / 2), 0.0f);
            canvas.translate((float) (getHeight() / 2), (float) (getWidth() / 2));
        } else if (i == 2) {
            canvas.rotate(180.0f, (float) (getWidth() / 2), (float) (getHeight() / 2));
        } else {
            canvas.translate(0.0f, (float) getHeight());
            canvas.rotate(270.0f, (float) (getWidth() / 2), 0.0f);
            canvas.translate((float) (getHeight() / 2), (float) (-(getWidth() / 2)));
        }
        super.dispatchDraw(canvas);
    }
}
