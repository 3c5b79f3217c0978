/*
 * Text view that makes itself square, sized by its larger measured side, and shifts its drawing so
 * the original content sits centred in the square.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class RotatedTextView extends androidx.appcompat.widget.AppCompatTextView {
    private int verticalOffset = 0;
    private int horizontalOffset = 0;

    public RotatedTextView(Context context) {
        super(context);
    }

    public RotatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        // E.g. a 100x40 measurement gives a 100x100 square and verticalOffset 60, so draw shifts
        // the content down 30; a taller view gets a horizontal offset instead.
        int finalSize = Math.max(w, h);
        if (w > h) {
            verticalOffset = w - h;
            horizontalOffset = 0;
        }
        else {
            verticalOffset = 0;
            horizontalOffset = h - w;
        }
        this.setMeasuredDimension(finalSize, finalSize);
    }

    @Override
    public void draw(Canvas canvas) {
        // The translation must come before super.draw so that it applies to all drawing; odd
        // offsets lose half a pixel to integer division.
        canvas.translate(horizontalOffset / 2, verticalOffset / 2);
        super.draw(canvas);
    }

}
