/*
 * Keeps a progress value in the range its keyframes cover and turns it into a value of type A,
 * which subclasses compute. The constructor picks a keyframe provider by keyframe count: none,
 * one, or many. setProgress clamps and stores the progress, then asks the provider whether
 * listeners need a change notice; for a list of keyframes this same call also moves the current
 * keyframe. getValue depends on that: it reads the current keyframe, computes how far progress is
 * through it, and returns the cached value when the provider reports the same point again and no
 * value callback is set.
 */
package o;

import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for animations that interpolate between keyframes.
 *
 * @param <K> Keyframe type
 * @param <A> Animation type
 */
public abstract class AnimationValue<K, A> {
  /**
   * Called in the order they were added, each time notifyListeners runs.
   */
  final List<Listener> listeners = new ArrayList<>(1);
  @Nullable
  protected ValueCallbackSlot<A> valueCallback;
  /**
   * Once freeze() sets it, nothing shown clears it, and getLinearProgress keeps returning 0.
   */
  private boolean frozen = false;
  private final KeyframeProvider<K> provider;
  protected float progress = 0f;

  @Nullable
  private A cachedValue = null;
  /**
   * -1 means the provider has not been asked yet. The provider's range comes from keyframes fixed
   * at construction, so it only needs to be read once.
   */
  private float cachedStartProgress = -1.0F;
  private float cachedEndProgress = -1.0F;

  AnimationValue(List<? extends Keyframe<K>> keyframes) {
    this.provider = createProvider(keyframes);
  }

  public void freeze() {
    frozen = true;
  }

  public interface Listener {
    void onValueChanged();
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /**
   * Clamps to the keyframes' range: with keyframes covering 0.2–0.8, setProgress(0.9) stores 0.8.
   * With no keyframes the call does nothing and progress stays 0, and an unchanged value sends no
   * notice.
   */
  public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    if (this.provider.isEmpty()) {
      return;
    }
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    // needsUpdate does more than check: in the list provider it also switches the current
    // keyframe, so it must run before getValue reads that keyframe.
    if (this.provider.needsUpdate(progress)) {
      notifyListeners();
    }
  }

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  protected Keyframe<K> getCurrentKeyframe() {
    Tracing.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
    Keyframe<K> keyframe = provider.getCurrentKeyframe();
    Tracing.endSection();
    return keyframe;
  }

  /** Returns the linear progress for the current keyframe. Returns 0 while frozen. */
  float getLinearProgress() {
    if (frozen) {
      return 0.0F;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.isLinear()) {
      // A hold keyframe should never actually try and interpolate.
      return 0f;
    }
    // Example: keyframe from 0.2 to 0.6 with progress 0.4 gives (0.4 − 0.2) / (0.6 − 0.2) = 0.5.
    return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  /** Returns the interpolated progress for the current keyframe. */
  protected float getInterpolatedProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe != null && keyframe.isLinear()) {
      return 0f;
    }
    return keyframe != null ? keyframe.interpolator.getInterpolation(getLinearProgress()) : 0f;
  }

  @FloatRange(from = 0.0, to = 1.0)
  private float getStartProgress() {
    if (cachedStartProgress == -1f) {
      cachedStartProgress = provider.getStartProgress();
    }
    return cachedStartProgress;
  }

  @FloatRange(from = 0.0, to = 1.0)
  float getEndProgress() {
    if (cachedEndProgress == -1f) {
      cachedEndProgress = provider.getEndProgress();
    }
    return cachedEndProgress;
  }

  /**
   * Returns the current value based on the current progress and the position in time of the
   * previous and next keyframe.
   */
  public A getValue() {
    float linearProgress = getLinearProgress();

    // The cache is skipped whenever a value callback is set, so the callback path is computed on
    // every call. isCachedFor records the progress on a miss, so a second call at the same point
    // returns cachedValue.
    if (valueCallback == null && provider.isCachedFor(linearProgress)) {
      return cachedValue;
    }

    Keyframe<K> keyframe = getCurrentKeyframe();
    A value;
    Interpolator xInterpolator = keyframe.xInterpolator;
    // The split path runs only when both x and y interpolators are set. The base getSplitValue
    // throws, so a subclass given such keyframes must override it.
    if (xInterpolator != null && keyframe.yInterpolator != null) {
      float x = xInterpolator.getInterpolation(linearProgress);
      float y = keyframe.yInterpolator.getInterpolation(linearProgress);
      value = getSplitValue(keyframe, linearProgress, x, y);
    } else {
      value = getValue(keyframe, getInterpolatedProgress());
    }
    // Stored even when a callback is set, so a later call after the callback is removed can reuse
    // it.
    cachedValue = value;
    return value;
  }

  public float getProgress() {
    return progress;
  }

  abstract A getValue(Keyframe<K> keyframe, float progress);

  /**
   * Detaches the previous slot with setAnimation(null) before attaching the new one. Passing null
   * only detaches.
   */
  public void setValueCallback(@Nullable ValueCallbackSlot<A> valueCallback) {
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }

    this.valueCallback = valueCallback;
    if (valueCallback != null){
      valueCallback.setAnimation(this);
    }
  }

  /**
   * Used when the keyframe has separate x and y interpolators.
   */
  protected A getSplitValue(Keyframe<K> keyframe, float linearProgress, float xProgress, float yProgress) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  /**
   * Reports the range 0–1 and isEmpty() true, so setProgress returns early. getCurrentKeyframe and
   * isCachedFor throw IllegalStateException, so getValue throws when there are no keyframes,
   * unless the animation is frozen and getLinearProgress returns 0 first.
   */
  static final class EmptyProvider<T> implements KeyframeProvider<T> {

    private EmptyProvider() {
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isCachedFor(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartProgress() {
      return 0;
    }

    @Override
    public float getEndProgress() {
      return 1;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }

    @Override
    public boolean needsUpdate(float progress) {
      return false;
    }
  }

  /**
   * Uses only the first element of the list. needsUpdate reports a change unless that keyframe is
   * linear.
   */
  static final class SingleProvider<T> implements KeyframeProvider<T> {

    @NonNull
    private final Keyframe<T> keyframe;
    private float cachedProgress = -1f;

    SingleProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframe = keyframes.get(0);
    }

    @Override
    public boolean needsUpdate(float progress) {
      return !keyframe.isLinear();
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public float getStartProgress() {
      return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframe.getEndProgress();
    }

    /**
     * Returns true only when the same progress is asked twice in a row; a miss records the new
     * progress.
     */
    @Override
    public boolean isCachedFor(float progress) {
      if (cachedProgress == progress) {
        return true;
      }
      cachedProgress = progress;
      return false;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }

  /**
   * Treats the first element as the earliest keyframe and the last as the latest. The list
   * reference is kept as given.
   */
  static final class ListProvider<T> implements KeyframeProvider<T> {

    private final List<? extends Keyframe<T>> keyframes;
    @NonNull
    private Keyframe<T> currentKeyframe;
    private Keyframe<T> cachedKeyframe = null;
    private float cachedProgress = -1f;

    ListProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // currentKeyframe is still null here, so the search's skip of the current keyframe excludes
      // nothing.
      currentKeyframe = findKeyframe(0.0F);
    }

    @Override
    public boolean needsUpdate(float progress) {
      // If progress stays inside the current keyframe, a notice is sent unless that keyframe is
      // linear. Moving to another keyframe always reports a change.
      if (currentKeyframe.isInRange(progress)) {
        return !currentKeyframe.isLinear();
      }
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    private Keyframe<T> findKeyframe(float progress) {
      // Example with A(0–0.3), B(0.3–0.7), C(0.7–1): progress 0.8 returns C at once; 0.5 finds B
      // in the loop; 0.1 falls through to A. With two keyframes the loop does not run, so any
      // progress before the last keyframe's start gives the first.
      Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.getStartProgress()) {
        return keyframe;
      }

      // Searches backwards through the middle keyframes, skipping the current one;
      // falls back to the first keyframe.
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        // needsUpdate calls this only after the current keyframe failed isInRange, so checking it
        // again would be wasted.
        if (currentKeyframe != keyframe && keyframe.isInRange(progress)) {
          return keyframe;
        }
      }
      return keyframes.get(0);
    }

    @NonNull
    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public float getStartProgress() {
      return keyframes.get(0).getStartProgress();
    }

    @Override
    public float getEndProgress() {
      return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Override
    public boolean isCachedFor(float progress) {
      // Linear progress is relative to its keyframe, so the same fraction on a different keyframe
      // must not count as a hit; both the keyframe and the progress must match.
      if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
        return true;
      }
      cachedKeyframe = currentKeyframe;
      cachedProgress = progress;
      return false;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }

  interface KeyframeProvider<T> {
    boolean needsUpdate(float keyframeProgress);

    Keyframe<T> getCurrentKeyframe();

    @FloatRange(from = 0.0, to = 1.0)
    float getStartProgress();

    @FloatRange(from = 0.0, to = 1.0)
    float getEndProgress();

    boolean isCachedFor(float progress);

    boolean isEmpty();
  }

  /**
   * 0 keyframes give EmptyProvider, 1 gives SingleProvider, and 2 or more give ListProvider.
   */
  private static <T> KeyframeProvider<T> createProvider(List<? extends Keyframe<T>> keyframes) {
    if (keyframes.isEmpty()) {
      return new EmptyProvider<>();
    }
    if (keyframes.size() == 1) {
      return new SingleProvider<>(keyframes);
    }
    return new ListProvider<>(keyframes);
  }
}
