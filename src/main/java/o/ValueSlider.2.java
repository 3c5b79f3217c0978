/*
 * Draws a horizontal bar with a bitmap thumb and keeps the position as a progress fraction from 0
 * to 1. Values map to fractions through valueToFraction and fractionToValue over
 * minValue..maxValue, and fractions map to pixels through fractionToX and xToFraction. setValue,
 * touch handling and onDraw all read or write the same progress field. When snapValue is set, the
 * pixel mapping reserves thumbWidthPx on each side of the snap point, and touches inside that zone
 * return exactly the snap fraction. On API 29 and above, layout excludes the system gesture strips
 * at the view's edges.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class ValueSlider extends StateAwareView {

  private final int inactiveColor;
  private final float thumbHalfHeight;
  private final float thumbHalfWidth;
  private Paint paint;
  private Bitmap thumbNormal;
  private Bitmap thumbPressed;
  private float maxValue;
  private float minValue;
  private float progress = 0;

  /**
   * Id of the pointer that drives the thumb; it changes on ACTION_DOWN, ACTION_POINTER_DOWN and
   * when the active pointer lifts.
   */
  private int activePointerId = 255;
  private float touchStartX;
  private boolean tracking;
  private boolean thumbTouched;
  private OnValueChangeListener listener;

  final RectF barRect = new RectF();
  private int steps = -1;
  /**
   * Null means there is no snap point; the pixel mapping is then linear and the bars split at
   * value 0.
   */
  private Float snapValue = null;

  /**
   * Value where the active colored segment starts; that segment runs from here to the thumb, on
   * whichever side the thumb is.
   */
  private float neutralStartPoint = 0;

  private android.graphics.Rect leftGestureRect = new android.graphics.Rect();
  private android.graphics.Rect rightGestureRect = new android.graphics.Rect();
  private List<android.graphics.Rect> gestureExclusionRects = new ArrayList<>();
  private final int activeColor;
  private final float barHeight;
  private final float horizontalPadding;
  private int touchSlop;
  /**
   * 10 dp in pixels, used as the width of the snap dead zone on each side of the snap point.
   */
  private int thumbWidthPx = Math.round(10 * uiDensity);

  private static final int DEFAULT_ACCENT_COLOR = Color.argb(255, 51, 181, 229);

  public ValueSlider(Context context) {
    this(context, null);
  }

  public ValueSlider(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ValueSlider(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValueSlider, defStyle, 0);
    // The thumb defaults to slider_thumb and the range defaults to -100..100 when the attributes
    // are absent.
    ImageSource thumbDrawable = ImageSource.create(typedArray.getResourceId(R.styleable.ValueSlider_thumb, R.drawable.slider_thumb));
    // Both bitmaps come from the same source, rendered for the enabled state and for the pressed
    // state.
    this.thumbNormal = thumbDrawable.getBitmap(StateSets.ENABLED_STATE_SET);
    this.thumbPressed = thumbDrawable.getBitmap(StateSets.PRESSED_ENABLED_STATE_SET);

    this.minValue = typedArray.getFloat(R.styleable.ValueSlider_minValue, -100f);
    this.maxValue = typedArray.getFloat(R.styleable.ValueSlider_maxValue, 100f);

    this.inactiveColor = typedArray.getColor(R.styleable.ValueSlider_inactiveColor, Color.GRAY);
    this.activeColor = typedArray.getColor(R.styleable.ValueSlider_activeColor, DEFAULT_ACCENT_COLOR);

    typedArray.recycle();

    this.thumbHalfWidth = 0.5f * this.thumbNormal.getWidth();
    this.thumbHalfHeight = 0.5f * this.thumbNormal.getHeight();
    this.barHeight = 2 * uiDensity;
    // Padding equals half the thumb width, so a thumb centred at fraction 0 or 1 stays fully
    // inside the view.
    this.horizontalPadding = thumbHalfWidth;

    this.setFocusable(true);
    this.setFocusableInTouchMode(true);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  public void setSteps(int steps) {
    this.steps = steps;
  }

  public void setNeutralStartPoint(float neutralStartPoint) {
    this.neutralStartPoint = neutralStartPoint;
  }

  public float getNeutralStartPoint() {
    return neutralStartPoint;
  }

  public void setOnSeekBarChangeListener(OnValueChangeListener onValueChangeListener) {
    listener = onValueChangeListener;
  }

  public void setAbsoluteMinMaxValue(float min, float max) {
    minValue = min;
    maxValue = max;
  }

  public void setMax(float max) {
    maxValue = max;
  }

  public void setMin(float min) {
    minValue = min;
  }

  public float getMin() {
    return minValue;
  }

  public float getMax() {
    return maxValue;
  }

  public float getValue() {
    return fractionToValue(progress);
  }

  public void setValue(float value) {
    progress = valueToFraction(value);
    invalidate();
  }

  public float getProgress() {
    return progress;
  }

  /**
   * Takes a fraction rather than a value. Unlike setValue, it does not clamp and does not call
   * invalidate.
   */
  public void setPercentageProgress(float percentageProgress) {
    progress = percentageProgress;
  }

  /**
   * Clamps the value into the range, then scales it; with -100..100, the value 50 gives 150 / 200
   * = 0.75. An empty range returns 0 instead of dividing by zero.
   */
  private float valueToFraction(float value) {
    float clampedValue = NumberHelper.clamp(value, minValue, maxValue);

    float range = maxValue - minValue;
    if (0 == range) {
      return 0;
    }
    return (clampedValue - minValue) / range;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    float devicePixelCorrection = 1 * uiDensity;

    int neutralStartPointProgress = fractionToX(valueToFraction(neutralStartPoint));
    int zeroProgress = fractionToX(valueToFraction(0));

    // Without a snap value, the bar is split at the x of value 0.
    int snapValueProgress = snapValue != null ? fractionToX(valueToFraction(snapValue)) : zeroProgress;

    int minProgress = fractionToX(valueToFraction(minValue));
    int maxProgress = fractionToX(valueToFraction(maxValue));

      // Left inactive segment from the padding to the split point. With a snap value it ends 1 dp
      // early, leaving a gap, unless the split is within 2 dp of the maximum.
      barRect.set(horizontalPadding,
              (int) (0.5f * (getHeight() - barHeight)),
              snapValueProgress - ((snapValue != null && snapValueProgress < (maxProgress - devicePixelCorrection * 2)) ? devicePixelCorrection : 0),
              (int) (0.5f * (getHeight() + barHeight)));
    paint.setColor(inactiveColor);
    canvas.drawRect(barRect, paint);

      // Right inactive segment from the split point to the right padding, with the matching 1 dp
      // gap unless the split is within 2 dp of the minimum.
      barRect.set(snapValueProgress + ((snapValue != null && snapValueProgress > (minProgress + devicePixelCorrection * 2)) ? devicePixelCorrection : 0),
              (int) (0.5f * (getHeight() - barHeight)),
              getWidth() - horizontalPadding,
              (int) (0.5f * (getHeight() + barHeight)));
    canvas.drawRect(barRect, paint);

    // The active segment spans between the neutral point and the thumb x, so its left and right
    // edges swap depending on which is further right.
    if (neutralStartPointProgress < fractionToX(progress)) {
        barRect.left = neutralStartPointProgress + ((snapValue == null || !(snapValueProgress > (minProgress + devicePixelCorrection * 2))) ? 0 : devicePixelCorrection);
        barRect.right = fractionToX(progress);
    } else {
        barRect.right = neutralStartPointProgress - ((snapValue == null || !(snapValueProgress < (maxProgress - devicePixelCorrection * 2))) ? 0 : devicePixelCorrection);
        barRect.left = fractionToX(progress);
    }
    paint.setColor(activeColor);
    canvas.drawRect(barRect, paint);

      // The thumb is drawn last so it sits on top of the bars.
      drawThumb(fractionToX(progress), thumbTouched, canvas);
  }



  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With no width constraint the view is 200 px wide; the height is the thumb bitmap height,
    // capped by any height limit.
    int width = 200;
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      width = MeasureSpec.getSize(widthMeasureSpec);
    }

    int height = this.thumbNormal.getHeight();
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
    }

    setMeasuredDimension(width, height);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    } else {
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          // Tracks the last pointer in the event.
          activePointerId = event.getPointerId(event.getPointerCount() - 1);
          touchStartX = event.getX(event.findPointerIndex(activePointerId));
          thumbTouched = isOnThumb(touchStartX);

          if (thumbTouched) {
            this.setPressed(true);
            invalidate();

            beginTracking();
            moveThumbTo(event);
            // Stops scrolling parents from taking over the gesture while the thumb is dragged.
            requestParentNoIntercept();
          } else {
            // A down event away from the thumb goes to the default handling, and its result is
            // returned.
            return super.onTouchEvent(event);
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (thumbTouched) {
            if (tracking) {
              moveThumbTo(event);
            } else if (Math.abs(event.getX(event.findPointerIndex(activePointerId)) - touchStartX) > touchSlop) {
              this.setPressed(true);
              invalidate();

              beginTracking();
              moveThumbTo(event);
              requestParentNoIntercept();
            }

            // The listener is told on every move while the thumb is held, including moves still
            // within the slop.
            if (listener != null) {
              listener.onValueChanged(this, getValue());
            }
          }
          break;
        case MotionEvent.ACTION_UP:
          if (tracking) {
            moveThumbTo(event);
            endTracking();
            this.setPressed(false);
          } else {
            beginTracking();
            moveThumbTo(event);
            endTracking();
          }

          thumbTouched = false;
          invalidate();
          if (listener != null) {
            float v = getValue();
            listener.onValueChanged(this, v);
            listener.onStopTrackingTouch(this, v);
          }
          break;
        case MotionEvent.ACTION_CANCEL:
          // Cancel does not move the thumb. onStopTrackingTouch fires only if the thumb was held,
          // and onValueChanged is not called.
          if (tracking) {
            endTracking();
            this.setPressed(false);
          }
          if (thumbTouched) {
            thumbTouched = false;
            if (listener != null) {
              listener.onStopTrackingTouch(this, getValue());
            }
          }
          invalidate();
          break;
        case MotionEvent.ACTION_POINTER_UP:
          handlePointerUp(event);
          invalidate();
          break;
        case MotionEvent.ACTION_POINTER_DOWN: {
          final int index = event.getActionIndex();
          // A new finger takes over as the active pointer, and its x becomes the new start point
          // for the slop check.
          touchStartX = event.getX(index);
          activePointerId = event.getPointerId(index);
          invalidate();
        }
        break;
        default:
          break;
      }
    }
    return true;
  }


  private boolean isOnThumb(float x) {
    return isNearThumb(x, progress);
  }

  void beginTracking() {
    tracking = true;
  }

  private void moveThumbTo(MotionEvent event) {
    final int index = event.findPointerIndex(activePointerId);
    final float x = event.getX(index);
    final float newProgress = xToFraction(x);

    setProgressClamped(newProgress);
  }

  private void requestParentNoIntercept() {
    final ViewParent parent = getParent();
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  private float fractionToValue(float progress) {
    return minValue + (progress * (maxValue - minValue));
  }

  void endTracking() {
    tracking = false;
  }

  private void handlePointerUp(MotionEvent ev) {
    final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    final int pressedId = ev.getPointerId(pointerIndex);
    if (pressedId == activePointerId) {
      // Hands control to the other of the first two pointers; if the active pointer at index 0
      // lifts, index 1 takes over.
      final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
      touchStartX = ev.getX(newPointerIndex);
      activePointerId = ev.getPointerId(newPointerIndex);
    }
  }

  private boolean isNearThumb(float x, float p) {
    // A touch counts as on the thumb when it is within half the thumb width of the thumb's centre
    // x.
    return (Math.abs(x - fractionToX(p)) <= thumbHalfWidth);
  }

  private void setProgressClamped(float newProgress) {
    // Clamps only at 0; xToFraction already caps results at 1.
    progress = Math.max(0, newProgress);
    invalidate();
  }

  public void setSnapValue(Float snapValue) {
    this.snapValue = snapValue;
  }

  private float xToFraction(float x) {
    final float width = getWidth();
    float availableWidth = width - 2 * horizontalPadding;
    // A view no wider than both paddings has no usable track and always maps to 0.
    if (width <= 2 * horizontalPadding) {
      return 0;
    } else {
      if (snapValue == null) {
        int scale = Math.round(availableWidth);
        // Linear case: width 300 with padding 20 leaves 260 px, so x = 150 gives 130 / 260 = 0.5.
        return Math.min(1, Math.max(0, (float) (x - horizontalPadding) / scale));
      } else {
        int scale = Math.round(availableWidth);
        float startFraction = snapFraction();

        float startProgress = scale * startFraction;
        float snapZoneSize = x - horizontalPadding - startProgress;

        float halfThumb = thumbWidthPx;
        // Touches closer than thumbWidthPx to the snap point return exactly the snap fraction.
        if (Math.abs(snapZoneSize) < (halfThumb)) {
          return startFraction;
        }
        // Removes the dead zone from the distance, then scales the rest over the pixels left on
        // that side. With scale 260, snap fraction 0.5 and thumbWidthPx 10: x - padding = 200
        // gives 70, then 60, then 0.5 + 0.5 * 60 / 120 = 0.75.
        snapZoneSize += snapZoneSize > 0 ? -halfThumb : halfThumb;

        if (snapZoneSize > 0) {
          return Math.min(1, Math.max(0, startFraction + (1 - startFraction) * (snapZoneSize / (scale - startProgress - halfThumb))));
        } else {
          return Math.min(1, Math.max(0, startFraction + (startFraction) * (snapZoneSize / (startProgress - halfThumb))));
        }
      }
    }
  }

  private float snapFraction() {
    // Clamps the snap value into the range before converting it.
    return valueToFraction(NumberHelper.clamp(snapValue, minValue, maxValue));
  }

  private int fractionToX(float progress) {
    int scale = Math.round(getWidth() - 2 * horizontalPadding);
    if (snapValue == null) {
      return (int) (progress * scale + horizontalPadding);
    } else {
      float startFraction = snapFraction();
      float startProgress = scale * startFraction;
      float fraction = progress - startFraction;
      if (fraction > 0) {

        // The inverse of xToFraction to the right of the snap point; in the example above, 0.75
        // gives 0.25 / 0.5 * 120 + 20 + 130 + 10 = 220.
        return (int) (fraction / (1 - startFraction) * (scale - startProgress - thumbWidthPx) + horizontalPadding + startProgress + thumbWidthPx);
      } else if (fraction < 0 && startFraction > 0) {
        return (int) (fraction / (startFraction) * (startProgress - thumbWidthPx) + horizontalPadding + startProgress - thumbWidthPx);
      }
      // Fractions at the snap point, or below it when the snap point is at the minimum, map to the
      // snap point's x.
      return (int) (startProgress + horizontalPadding);
    }
  }

  private void drawThumb(float progress, boolean pressed, Canvas canvas) {
    // The progress argument here is an x in pixels; the bitmap is centred on it horizontally and
    // on the canvas vertically.
    canvas.drawBitmap(pressed ? this.thumbPressed : this.thumbNormal, progress - this.thumbHalfWidth, 0.5f * canvas.getHeight() - this.thumbHalfHeight, this.paint);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (Build.VERSION.SDK_INT >= 29){
      final View rootView = getRootView();
      // Keeps edge strips as wide as the system gesture insets, at the view's full height, for the
      // slider, so drags there are not taken as system gestures.
      final Insets gestureInsets = rootView.getRootWindowInsets().getSystemGestureInsets();
      leftGestureRect.set(0, 0, gestureInsets.left, getHeight());
      rightGestureRect.set(getWidth() - gestureInsets.right, 0, getWidth(), getHeight());
      gestureExclusionRects.clear();
      gestureExclusionRects.add(leftGestureRect);
      gestureExclusionRects.add(rightGestureRect);
      setSystemGestureExclusionRects(gestureExclusionRects);
    }

  }


  /**
   * onValueChanged fires on moves while the thumb is held and on release. onStopTrackingTouch
   * fires on release, and on cancel when the thumb was held.
   */
  public interface OnValueChangeListener {

    void onValueChanged(ValueSlider slider, float value);

    void onStopTrackingTouch(ValueSlider slider, float value);
  }
}
