/*
 * Paints the source bitmap through a shader into a same-sized bitmap from Glide's pool, inside a
 * path whose corners the mask picks, then strokes a second, inset path when the stroke width is
 * positive. The four constructor values also build the text that equals, hashCode and the disk
 * cache key read, so transforms with equal values share Glide's cached results.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the corners that the mask names (1 top left, 2 top right,
 * 4 bottom right, 8 bottom left) by the radius and, with a stroke width, draws a border of that
 * width and colour along the rounded outline.
 */
public final class RoundedCornersTransform extends BitmapTransformation {
    private final int corners;
    private final float radius;
    private final Float strokeWidth;
    private final int strokeColor;

    public RoundedCornersTransform(int corners, float radius, Float strokeWidth, int strokeColor) {
        this.corners = corners;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size and ignores outWidth and outHeight; alpha is switched
        // on so the corners that the path leaves unpainted come out transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Path outline = outline(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawPath(outline, paint);
        if (strokeWidth != null && strokeWidth > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth);
            stroke.setColor(strokeColor);
            // A stroke is centred on its path, so shrinking the bounds by half its width keeps all
            // of it inside the bitmap: a width of 4 puts the path 2 px in, and the stroke covers 0
            // to 4 px.
            float inset = strokeWidth / 2;
            canvas.drawPath(outline(new RectF(inset, inset, toTransform.getWidth() - inset, toTransform.getHeight() - inset)), stroke);
        }
        return result;
    }

    private Path outline(RectF bounds) {
        float[] radii = new float[8];
        for (int corner = 0; corner < 4; corner++) {
            // addRoundRect reads an x and y radius per corner in the order top left, top right,
            // bottom right, bottom left, matching mask bits 1, 2, 4 and 8; corners 5 with radius
            // 10 gives {10,10,0,0,10,10,0,0}.
            float r = (corners & (1 << corner)) != 0 ? radius : 0;
            radii[corner * 2] = r;
            radii[corner * 2 + 1] = r;
        }
        Path path = new Path();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        return path;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("o.RoundedCornersTransform" + corners + radius + strokeWidth + strokeColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the printed values, so a null stroke width differs from any given one,
        // and hashCode hashes the same string, so the two always agree.
        return other instanceof RoundedCornersTransform && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornersTransform(" + corners + ", " + radius + ", " + strokeWidth + ", " + strokeColor + ")";
    }
}
