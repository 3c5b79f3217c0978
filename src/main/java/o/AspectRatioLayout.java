/*
 * Makes a frame's height follow its width. When a positive ratio is set and the width isn't
 * unspecified, onMeasure swaps the height spec for an exact one derived from the width.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose height follows its width: height = width / aspect ratio (0 keeps the measured height). */
public class AspectRatioLayout extends FrameLayout {
    private float aspectRatio;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The layout is requested again so that a new ratio takes effect at the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300 and ratio 1.5 give an exact height of 200. The cast truncates, so
            // ratio 1.7 gives 176.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
