/*
 * Glide bitmap transformation that paints the source image as a centered square on a filled
 * circle, with an optional ring around it. transform picks a square output size from the requested
 * or source size and fills a circle with color. It then center-crops the source to the square
 * inscribed in that circle, draws it in the middle, and strokes the border when borderWidth is
 * set. equals, hashCode and updateDiskCacheKey all use the same three settings, so each
 * configuration is cached separately.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircleCrop extends BitmapTransformation {
    public static final ConstructorTag CONSTRUCTOR_TAG = new ConstructorTag((DefaultConstructorMarker) null);
    private final int borderColor;
    private final Float borderWidth;
    private final int color;

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(DefaultConstructorMarker r1) {
            this();
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Encodes every setting; the defaults give "o.CircleCrop/-1/-16777216/null". A field left
        // out here would let differently styled crops share cached bitmaps.
        String str = CircleCrop.class.getName() + "/" + this.color + "/" + this.borderColor + "/" + this.borderWidth;
        byte[] bytes = str.getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CircleCrop)) {
            return false;
        }
        CircleCrop crop = (CircleCrop) other;
        return this.color == crop.color && this.borderColor == crop.borderColor && Objects.equals(this.borderWidth, crop.borderWidth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(CircleCrop.class.getName(), this.color, this.borderColor, this.borderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        // When outWidth is Integer.MIN_VALUE (Glide's SIZE_ORIGINAL), both sides come from the
        // source bitmap. The smaller side sets the square output, so 300x200 gives 200.
        int shortestSide = Math.min(outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth, outWidth == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight);
        // Side of the square inscribed in the circle.
        int diameter = (int) ((((float) shortestSide) / 2.0f) * 1.41421356237);
        // Reuses a pooled ARGB_8888 bitmap of that size when one exists, otherwise allocates one
        // with alpha so the corners outside the circle can be transparent.
        Bitmap circleTexture = bitmapPool.get(shortestSide, shortestSide, Bitmap.Config.ARGB_8888);
        if (circleTexture == null) {
            circleTexture = Bitmap.createBitmap(shortestSide, shortestSide, Bitmap.Config.ARGB_8888);
            circleTexture.setHasAlpha(true);
        }
        Canvas targetCanvas = new Canvas(circleTexture);
        Paint fillPaint = new Paint();
        fillPaint.setColor(this.color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        drawCircle(targetCanvas, fillPaint, ((float) targetCanvas.getWidth()) / 2.0f);
        // For a 200 side the crop is 141x141 (100 * 1.414, truncated), so the image's corners
        // touch the circle and the fill color shows in the four segments around it.
        Bitmap croppedBitmap = TransformationUtils.centerCrop(bitmapPool, toTransform, diameter, diameter);
        drawBitmapCentered(targetCanvas, croppedBitmap);
        if (this.borderWidth != null) {
            Paint strokePaint = new Paint();
            strokePaint.setColor(this.borderColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(this.borderWidth);
            strokePaint.setAntiAlias(true);
            // A stroke is centered on its path, so the radius is pulled in by half the width: a
            // 200 canvas with width 4 gives radius 98, and the ring spans 96 to 100.
            drawCircle(targetCanvas, strokePaint, (((float) targetCanvas.getWidth()) - this.borderWidth) / 2.0f);
        }
        return circleTexture;
    }

    private final void drawCircle(Canvas canvas, Paint paint, float innerRadius) {
        canvas.drawCircle(((float) canvas.getWidth()) / 2.0f, ((float) canvas.getHeight()) / 2.0f, innerRadius, paint);
    }

    private final void drawBitmapCentered(Canvas canvas, Bitmap toTransform) {
        Matrix matrix = new Matrix();
        matrix.setTranslate((((float) canvas.getWidth()) - ((float) toTransform.getWidth())) / 2.0f, (((float) canvas.getHeight()) - ((float) toTransform.getHeight())) / 2.0f);
        DefaultValues defaultValues = DefaultValues.DEFAULT;
        canvas.drawBitmap(toTransform, matrix, null);
    }

    public CircleCrop(@ColorInt int color2, @ColorInt int borderColor2, Float borderWidth2) {
        this.color = color2;
        this.borderColor = borderColor2;
        this.borderWidth = borderWidth2;
    }

    public CircleCrop() {
        this(0, 0, null, 7, null);
    }

    public CircleCrop(int i, int i2, Float f, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i3 swaps in a default: bit 1 sets color to -1 (0xFFFFFFFF, opaque
        // white), bit 2 sets borderColor to -16777216 (0xFF000000, opaque black), and bit 4 sets
        // borderWidth to null. The no-argument constructor passes 7, so all three defaults apply.
        this((i3 & 1) != 0 ? -1 : i, (i3 & 2) != 0 ? -16777216 : i2, (i3 & 4) != 0 ? null : f);
    }
}
