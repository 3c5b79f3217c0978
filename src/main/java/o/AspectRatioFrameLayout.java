/*
 * Sizes itself to a fixed width-to-height ratio while being measured, then passes exact sizes on
 * to FrameLayout. The ratio and resize mode come from XML attributes when the view is inflated, or
 * later from the setters. measureAspect turns the parent's specs into EXACTLY specs that
 * FrameLayout measures its children against. A separate flag makes every dispatched touch ask the
 * parent not to intercept.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AspectRatioFrameLayout extends FrameLayout {
  private float aspectRatio = -1;
  private int resizeMode = 1;
  private boolean disallowIntercept = false;


  public AspectRatioFrameLayout(@androidx.annotation.NonNull Context context) {
    super(context);
    readAttributes(null);

  }

  public AspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public AspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  private void readAttributes(@Nullable AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout);
      // The styleable entry at index 0 gives the ratio, which is 1.0 when that attribute is
      // absent.
      aspectRatio = a.getFloat(0, 1.0F);
      float w = a.getDimension(2, 0f);
      float h = a.getDimension(1, 0f);
      // Explicit width and height override the ratio attribute. For example, 300 by 200 gives 1.5.
      // A zero width or height keeps the ratio.
      if (w != 0 && h != 0) {
        aspectRatio = w / h;
      }
      // Mode 1 means fit. Any other value means fill in measureAspect, and 1 is the default.
      resizeMode = a.getInt(3, 1);

      // The TypedArray is recycled only after every attribute has been read, because a recycled
      // array must not be read again.
      a.recycle();
    }
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public void setResizeMode(int resizeMode) {
    this.resizeMode = resizeMode;
  }

  public void setMapMode(boolean disallowIntercept) {
    this.disallowIntercept = disallowIntercept;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // measureAspect always returns EXACTLY specs, so the children are measured against the
    // corrected size and not the parent's offer.
    int[] newSpecs = measureAspect(widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(newSpecs[0], newSpecs[1]);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (disallowIntercept) {
      // This runs for every event, not only for down events, so no touch in the stream reaches
      // this view's parent as something it may intercept.
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return super.dispatchTouchEvent(ev);
  }

  private int[] measureAspect(int widthSpec, int heightSpec) {
    int wSize = MeasureSpec.getSize(widthSpec);
    int hSize = MeasureSpec.getSize(heightSpec);

    int wMode = MeasureSpec.getMode(widthSpec);
    int hMode = MeasureSpec.getMode(heightSpec);
    // Each target comes from the other axis. With a ratio of 1.5 and an offer of 300 by 400,
    // targetWidth is 600 and targetHeight is 200.
    int targetWidth = (int) (hSize * aspectRatio);
    int targetHeight = (int) (wSize / aspectRatio);

    int measuredWidth;
    int measuredHeight;

    // An unconstrained width is taken from the height. An unconstrained height, in the next
    // branch, is taken from the width.
    if (wMode == View.MeasureSpec.UNSPECIFIED) {
      measuredWidth = targetWidth;
      measuredHeight = hSize;
    } else if (hMode == View.MeasureSpec.UNSPECIFIED) {
      measuredWidth = wSize;
      measuredHeight = targetHeight;
    } else {
      if (resizeMode == 1)// fit
      {
        // Fit takes the smaller of each pair, so 300 by 400 gives 300 by 200. Fill takes the
        // larger, which gives 600 by 400. Both results keep the 1.5 ratio.
        measuredWidth = Math.min(wSize, targetWidth);
        measuredHeight = Math.min(hSize, targetHeight);
      } else // fill
      {
        measuredWidth = Math.max(wSize, targetWidth);
        measuredHeight = Math.max(hSize, targetHeight);
      }
    }
    return new int[]{MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)};
  }
}
