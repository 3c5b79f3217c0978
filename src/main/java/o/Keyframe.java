/*
 * Describes one animation keyframe: start and end values, the frames they span, and optional
 * interpolators (one shared, or separate x and y). Progress is the keyframe's position as a
 * fraction of the span given by `keyframeInfo`. It is computed on first request and cached. The
 * typed value getters unbox the generic values once and cache them, using sentinel numbers that
 * mean not filled yet.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

/**
 * Holds the start and end values, frames and interpolators of one keyframe.
 */
public class Keyframe<T> {
  private final @Nullable setDefaultImpl keyframeInfo;
  public final @Nullable T startValue;
  public @Nullable T endValue;
  public final @Nullable Interpolator interpolator;
  public final @Nullable Interpolator xInterpolator;
  public final @Nullable Interpolator yInterpolator;
  /** The frame at which this keyframe starts. */
  public final float startFrame;
  /** The frame at which this keyframe ends. */
  public @Nullable Float endFrame;

  // -3.9876458E06F and 784923401 mark a value cache that is not filled yet.
  private float startValueFloatCache = -3.9876458E06F;
  private float endValueFloatCache = -3.9876458E06F;
  private int startValueIntCache = 784923401;
  private int endValueIntCache = 784923401;
  /**
   * `Float.MIN_VALUE` marks the progress as not yet computed.
   */
  private float startProgressCache = Float.MIN_VALUE;
  private float endProgressCache = Float.MIN_VALUE;
  public PointF startPoint = null;
  public PointF endPoint = null;

  /**
   * Static value: start and end are the same, with no interpolators, and no `keyframeInfo`, so
   * progress spans 0 to 1.
   */
  public Keyframe(T value) {
    keyframeInfo = null;
    this.startValue = value;
    this.endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Single shared interpolator; the x and y interpolators stay null.
   */
  public Keyframe(setDefaultImpl keyframeInfo, @Nullable T startValue,
      @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame,
      @Nullable Float endFrame) {
    this.keyframeInfo = keyframeInfo;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;

  }

  /**
   * Separate x and y interpolators; the shared one stays null.
   */
  public Keyframe(setDefaultImpl keyframeInfo,
                  @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame,
                  @Nullable Float endFrame) {
    this.keyframeInfo = keyframeInfo;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;

  }

  protected Keyframe(setDefaultImpl keyframeInfo,
                  @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame,
                  @Nullable Float endFrame) {
    this.keyframeInfo = keyframeInfo;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public float getStartProgress() {
    if (keyframeInfo == null) {
      return 0f;
    }
    if (startProgressCache == Float.MIN_VALUE) {
      // Progress is (startFrame − start of span) / span. Example: startFrame 30, span starting at
      // 0 and 60 frames long, gives 0.5.
      startProgressCache = (startFrame - keyframeInfo.ICustomTabsCallback$Stub$Proxy())
          / keyframeInfo.ICustomTabsCallback();
    }
    return startProgressCache;
  }

  public float getEndProgress() {
    if (keyframeInfo == null) {
      return 1f;
    }
    if (endProgressCache == Float.MIN_VALUE) {
      // A keyframe with no end frame runs to the end of the span.
      if (endFrame == null) {
        endProgressCache = 1f;
      } else {
        float startProgress = getStartProgress();
        // Adds the keyframe's own length as a fraction. Example: frames 30 to 60 over a 60-frame
        // span gives 0.5 + 0.5 = 1.0.
        float endValueProgress = (endFrame - startFrame)
            / keyframeInfo.ICustomTabsCallback();
        endProgressCache = startProgress + endValueProgress;
      }
    }
    return endProgressCache;
  }

  /**
   * Whether this keyframe is linear or not.
   */
  public boolean isLinear() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * Return whether the keyframe contains the time or not
   * @param time 0 <= value <= 1
   */
  public boolean isInRange(@FloatRange(from = 0, to = 1) float time) {
    // The end is excluded, so a time on the boundary between two keyframes falls in the later one.
    return time >= getStartProgress() && time < getEndProgress();
  }

  /**
   * `startValue` must be a non-null Float; otherwise the cast or the unboxing throws.
   */
  public float getStartValueFloat() {
    if (startValueFloatCache == -3.9876458E06F) {
      //noinspection ConstantConditions
      startValueFloatCache = (Float) startValue;
    }
    return startValueFloatCache;
  }

  public float getEndValueFloat() {
    if (endValueFloatCache == -3.9876458E06F) {
      //noinspection ConstantConditions
      endValueFloatCache = (Float) endValue;
    }
    return endValueFloatCache;
  }

  /**
   * `startValue` must be a non-null Integer; otherwise the cast or the unboxing throws.
   */
  public int getStartValueInt() {
    if (startValueIntCache == 784923401) {
      startValueIntCache = (Integer) startValue;
    }
    return startValueIntCache;
  }

  public int getEndValueInt() {
    if (endValueIntCache == 784923401) {
      endValueIntCache = (Integer) endValue;
    }
    return endValueIntCache;
  }

  @Override public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
        + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
