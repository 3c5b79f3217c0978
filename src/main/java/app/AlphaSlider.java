/*
 * Draws a rounded slider bar that shows one color fading from fully transparent to fully opaque,
 * over a repeating checker bitmap, and keeps the chosen alpha as an int from 0 to 255. Drags
 * reported by the base widget as progress arrive in onValueChanged, become an alpha value and
 * reach the listener only when flagged as a user change. The two shaders are rebuilt whenever the
 * size or the color changes, and onDraw paints the checker, then the gradient, then the indicator.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.RangeUtils;

public class AlphaSlider extends SliderWidget {
  private int color = 0;
  /**
   * Selected alpha, kept within 0 to 255 by setAlphaSelection.
   */
  private int alpha = 0;
  @NonNull
  private final Paint paint = new Paint();
  private Shader gradientShader;
  private Shader checkerShader;
  private OnAlphaChangedListener listener;

  public AlphaSlider(Context context) {
    this(context, null);
  }

  public AlphaSlider(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AlphaSlider(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    /* Needed so that onDraw is called. */
    setWillNotDraw(false);
  }

  public void setListener(OnAlphaChangedListener listener) {
    this.listener = listener;
  }

  /**
   * Values outside the range are clamped, so 300 is stored as 255. The redraw request matches the
   * calling thread, so this may be called from a background thread.
   */
  public void setAlphaSelection(int pxAlpha, boolean userChange) {
    alpha = RangeUtils.clamp(pxAlpha, 0, 255);

    if (ThreadUtils.isMainThread()) {
      invalidate();
    } else {
      postInvalidate();
    }

    // Programmatic updates pass false, so they redraw without reporting back to the listener.
    notifyListener(userChange);
  }

  public int getSelectedAlpha() {
    return alpha;
  }

  private void notifyListener(boolean userChange) {
    if (listener != null && userChange) {
      listener.onAlphaChanged(alpha);
    }
  }

  @Override
  protected void onValueChanged(float progress) {
    // Progress from 0 to 1 is scaled to 0 to 255 and rounded, so 0.5 gives 127.5 and then 128.
    setAlphaSelection(Math.round(progress * 255), true);
  }

  private void createGradient() {
    // The checker shader is built once and reused, but only after the bounds have a positive
    // width. Until then onDraw skips the checker.
    if (checkerShader == null) {
      final ImageSource cache = ImageSource.create(
          R.drawable.imgly_transparent_identity_alpha_slider);
      Bitmap bitmap;
      if (bounds.width() > 0) {
        bitmap = cache.getBitmap();

        if (bitmap == null) {
          throw new RuntimeException(
              "imgly_transparent_identity_alpha_slider is invalid, please update your resources");
        }

        checkerShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      }
    }

    // Both stops share the color's RGB: the first is fully transparent and the second is opaque.
    int[] colors = new int[] {
        Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)),
        Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)),
    };

    // The gradient runs vertically from the top of sliderRect to its bottom, so it is rebuilt each
    // time the size or color changes.
    gradientShader =
        new LinearGradient(sliderRect.left, sliderRect.top,
            sliderRect.left, sliderRect.bottom, colors, new float[] { 0, 1 },
            Shader.TileMode.CLAMP);

  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The bounds are set before createGradient because its width check reads them.
    bounds.set(0, 0, w, h);
    createGradient();
  }

  public void setColor(int pxColor) {
    color = pxColor;
    createGradient();
    invalidate();
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);

    bounds.set(0, 0, getWidth(), getHeight());

    if (checkerShader != null) {
      paint.setShader(checkerShader);
      canvas.drawRoundRect(sliderRect, cornerRadius * 2, cornerRadius * 2, paint);
    }

    paint.setShader(gradientShader);
    canvas.drawRoundRect(sliderRect, cornerRadius * 2, cornerRadius * 2, paint);

    // The indicator position is alpha as a fraction, so 128 draws at about 0.502.
    drawIndicator(canvas, alpha / 255.f);
  }

  public interface OnAlphaChangedListener {
    void onAlphaChanged(int alpha);
  }
}
