/*
 * Container that places an editor preview view behind its other children. It owns a ViewportState
 * that holds transform, region and crop data, and the delegating methods give callers access to
 * it. Any viewport state change or screen event invalidates this view. Pausing pauses the preview
 * and locks the viewport, and resuming undoes both. Screen listeners are registered only while the
 * view is attached to a window.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Hosts the editor preview view and forwards viewport and screen changes to it.
 */
public class PreviewContainerView extends BaseProgressView implements ViewportState.Listener, ScreenObserver.Listener {
  private static final Paint maskPaint;
  private static final Paint strokePaint;
  private static final Rect tmpRect;
  private View previewView;
  private AssetConfig assetConfig;
  private int topViewId;
  private int bottomViewId;

  static {
    maskPaint = new Paint();
    maskPaint.setColor(0xCC000000);
    maskPaint.setStyle(Paint.Style.FILL);
    maskPaint.setAntiAlias(true);

    strokePaint = new Paint();
    strokePaint.setColor(0xffffffff);
    strokePaint.setStyle(Paint.Style.STROKE);
    // Two density-independent pixels: at density 3 the stroke is 6 pixels wide.
    strokePaint.setStrokeWidth(ResourceUtils.getResources().getDisplayMetrics().density * 2);
    strokePaint.setAntiAlias(true);

    tmpRect = new Rect();
  }

  @Nullable
  private PreviewControl previewControl;
  private final ViewportState viewportState;

  public PreviewContainerView(Context context) {
    this(context, null);
  }

  public PreviewContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewContainerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, PreviewAttrs.styleable.attrs, defStyle, 0);
    // -1 when the attribute is absent; findViewById then returns no view, and that side counts as
    // zero height.
    topViewId = typedArray.getResourceId(PreviewAttrs.styleable.topViewAttr, -1);
    bottomViewId = typedArray.getResourceId(PreviewAttrs.styleable.bottomViewAttr, -1);
    viewportState = ViewportState.create();
    viewportState.addListener(this);
    // A ViewGroup is flagged to skip its own drawing unless this is cleared.
    setWillNotDraw(false);
  }

  @Override
  public void onStateChanged(ViewportState.StateChange stateChange) {
    invalidate();
  }

  public void setOnStateChangeListener(ViewportState.Listener listener) {
    viewportState.addListener(listener);
  }

  public void setPreview(PreviewControl preview) {
    // The preview must be a View because it is added as a child.
    if (!(preview instanceof View)) {
      throw new IllegalArgumentException("Preview must be a View");
    }

    clearPreview();
    // Deferred by post, so getWidth, getHeight and the other views' heights are read later on the
    // UI thread rather than during this call.
    post(new Runnable() {
      @Override
      public void run() {
        ViewportState.Size size = viewportState.getSize();

        // Without a content size the viewport covers the whole view; otherwise it is built from
        // the content size and the view size.
        Viewport viewport = size == null ?
            Viewport.of(0, 0, getWidth(), getHeight()) :
            Viewport.fromSize((double) size.x, (double) size.y, (double) getWidth(), (double) getHeight());

        previewView = (View) preview;
        // Index 0 keeps the preview behind every other child.
        addView(previewView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View parent = getRootView();
        View viewById = parent.findViewById(topViewId);
        float top = viewById != null ? viewById.getHeight() : 0;
        viewById = parent.findViewById(bottomViewId);
        float bottom = viewById != null ? viewById.getHeight() : 0;

        // Shift the preview by half the height difference of the top and bottom views.
        float v = (top - bottom) / 2;
        // With a top view 200 high and a bottom view 100 high, v is 50; the shift is applied only
        // if the viewport top plus 50 is not negative.
        if (viewport.getTop() + v >= 0) {
          previewView.setTranslationY(v);
        }
      }
    });
    // Set at once, before the posted block adds the view.
    this.previewControl = preview;
  }

  public void clearPreview() {
    if (previewControl != null) {
      if (previewControl instanceof View) {
        removeView((View) previewControl);
      }
      previewControl = null;
    }
  }

  public Transform applyTransform(Transform transformToSet) {
    // The viewport is locked and the preview paused while the transform is applied, then both are
    // released.
    setPaused(true);
    Transform transform = viewportState.applyTransform(transformToSet);
    resume();
    return transform;
  }

  public void setPaused(boolean pause) {
    // Synchronized with resume, so pausing the preview and locking the viewport happen together.
    synchronized (this) {
      if (previewControl != null) {
        if (pause) {
          previewControl.pause();
        } else {
          previewControl.resume();
        }
      }
      viewportState.setLocked(pause);
    }
  }

  public void resume() {
    synchronized (this) {
      if (previewControl != null) {
        previewControl.resume();
      }
      // Unlocks whether or not a preview is set.
      viewportState.unlock();
    }
  }

  public Transform getTransform() {
    return viewportState.getTransform();
  }

  @Nullable
  public Region mapRegion(Region region) {
    return viewportState.mapRegion(region);
  }

  public Region getRegion() {
    return viewportState.getRegion();
  }

  @Nullable
  public Crop mapCrop(Crop crop) {
    return viewportState.mapCrop(crop);
  }

  @Nullable
  public boolean hasFlag(String flag) {
    return viewportState.hasFlag(flag);
  }

  public void resumeLater() {
    // Posting defers the resume until queued UI work ahead of it has run.
    post(new Runnable() {
      public void run() {
        resume();
      }
    });
  }

  public void pause() {
    setPaused(true);
  }

  public interface PreviewControl {
    void resume();

    void pause();
  }

  public interface LoadCallback {
    Uri getUri();

    void onSuccess(Uri uri);

    void onError(Exception e);
  }

  public void setLoadCallback(LoadCallback callback) {
    viewportState.setLoadCallback(callback);
  }

  @Override
  protected void onAttachState(StateHandler stateHandler) {
    super.onAttachState(stateHandler);
    // Fetched on attach and cleared on detach; dispatchDraw notifies the screen observer only
    // while this is set.
    assetConfig = stateHandler.onMessageChannelReady(AssetConfig.class);
  }

  @Override
  protected void onDetachState(StateHandler stateHandler) {
    super.onDetachState(stateHandler);
    assetConfig = null;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped when isInEditMode() is true, as in a layout editor preview.
    if (!isInEditMode()) {
      ScreenObserver.getInstance().addListener(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (!isInEditMode()) {
      ScreenObserver.getInstance().removeListener(this);
    }
  }

  @Override
  protected void dispatchDraw(@NonNull Canvas canvas) {
    super.dispatchDraw(canvas);

    if (assetConfig == null) {
      return;
    }
    ScreenObserver.notifyChanged();
  }

  @Override
  public void onScreenChanged(ScreenObserver.Event event) {
    invalidate();
  }
}
