/*
 * Draws a marker bitmap along a narrow track centered in the view, with the marker's position
 * running top to bottom. onSizeChanged derives the padded bounds and a 20dp-wide track, then
 * pre-renders the marker bitmap at the width of those bounds. onTouchEvent turns a touch's Y into
 * a fraction of the track height and hands it to the subclass through setProgress.
 * drawProgressBitmap places the bitmap at such a fraction. The bounds, track and bitmap are shared
 * state rebuilt on every size change, so the bitmap is null until the first layout.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class HorizontalWidgetRun extends View {
   @NonNull
   protected final RectF bounds;
   @NonNull
   private final Paint bitmapPaint;
   @NonNull
   protected final RectF trackRect;
   /**
    * Pixels per dp, read once. Every size below is given in dp and multiplied by it.
    */
   protected final float density;
   /**
    * Null until onSizeChanged first runs, and replaced by a new bitmap on each size change.
    */
   protected Bitmap bitmap;

   public HorizontalWidgetRun(Context context) {
      this(context, (AttributeSet)null);
   }

   public HorizontalWidgetRun(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public HorizontalWidgetRun(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      bitmapPaint = new Paint();
      bitmapPaint.setFilterBitmap(true);
      bounds = new RectF();
      trackRect = new RectF();
      density = this.getResources().getDisplayMetrics().density;
   }

   // Pre-renders a white bar with a drop shadow into a bitmap.
   private void createShadowBitmap() {
      float shadowRadius = 3.0F * this.density;
      float shadowOffset = 2.0F * this.density;
      float width = this.bounds.width();
      float barHeight = 4.0F * this.density;
      float boundsWidth = this.bounds.width();
      // The bitmap leaves room for blur plus offset above and below the bar. At density 2 the bar
      // is 8px tall and the bitmap is 8 + (6 + 4) * 2 = 28px, with the bar from y 10 to 18.
      float bitmapHeight = barHeight + (shadowRadius + shadowOffset) * 2.0F;
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-1);
      paint.setShadowLayer(shadowRadius, 0.0F, shadowOffset, 2130706432);
      // The rect starts shadowRadius in from the left so the blur fits on both sides of a bar as
      // wide as the bounds. The bitmap width adds 2 * shadowRadius for that.
      setDimension rect = setDimension.extraCallback(shadowRadius, (bitmapHeight - barHeight) / 2.0F, shadowRadius + width, (bitmapHeight + barHeight) / 2.0F);
      this.bitmap = lambda$updateItems$0.ICustomTabsCallback().onMessageChannelReady((int)Math.ceil((double)(boundsWidth + shadowRadius * 2.0F)), (int)Math.ceil((double)bitmapHeight), Bitmap.Config.ARGB_8888);
      // Clearing to transparent leaves only the bar and its shadow visible when the bitmap is
      // drawn over other content.
      this.bitmap.eraseColor(0);
      Canvas canvas = new Canvas(this.bitmap);
      canvas.drawRect(rect, paint);
      rect.asInterface();
   }

   @Override
   public boolean onTouchEvent(@NonNull MotionEvent event) {
      // Progress is the touch's Y as a fraction of the track height, so on a track from y 100 to
      // 300 a touch at 250 gives 0.75. Touches beyond the track clamp to 0 or 1. Only Y is used,
      // so X is ignored.
      float progress = (event.getY() - trackRect.top) / trackRect.height();
      if(progress < 0.0F) {
         progress = 0.0F;
      } else if(progress > 1.0F) {
         progress = 1.0F;
      }

      setProgress(progress);
      // Returning true for every event keeps the whole gesture's events coming to this view.
      return true;
   }

   @Override
   protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      float right = (float)(width - getPaddingRight());
      float bottom = (float)(height - getPaddingBottom());
      bounds.set((float)getPaddingLeft(), (float)getPaddingTop(), right, bottom);
      // The track is 20dp wide, centered horizontally in the bounds, and spans their full height.
      float trackWidth = density * 20.0F;
      trackRect.set(bounds.left + (bounds.width() - trackWidth) / 2.0F, bounds.top, bounds.right - (bounds.width() - trackWidth) / 2.0F, bounds.bottom);
      // The bitmap's size depends on bounds, so it is rebuilt only after bounds are set.
      createShadowBitmap();
   }

   protected void drawProgressBitmap(@NonNull Canvas canvas, float progress) {
      if(bitmap != null) {
         float top = trackRect.top;
         // The bitmap's center lands at top + height * progress, so 0 centers it on the track top
         // and 1 on its bottom. Horizontally it is centered on the track.
         float offset = trackRect.height() * progress;
         float halfHeight = (float)bitmap.getHeight() / 2.0F;
         float centerX = trackRect.centerX();
         // Integer division here, so an odd width is halved rounding down.
         float halfWidth = (float)(bitmap.getWidth() / 2);
         canvas.drawBitmap(bitmap, centerX - halfWidth, top + offset - halfHeight, bitmapPaint);
      }

   }

   /**
    * Called from onTouchEvent with a value already clamped to 0..1.
    */
   protected abstract void setProgress(float progress);
}
