/*
 * Transforms a bitmap into a card: the image clipped to a rectangle whose chosen corners are
 * rounded, with a soft shadow around it. The transform takes two output bitmaps from the pool or
 * creates them. The first gets the white card shape, then the source drawn with SRC_IN so only
 * pixels inside the shape remain. The second gets the same shape drawn with a shadow layer, then
 * the first bitmap drawn on top. Both shapes use one matrix that shrinks them inward by the shadow
 * size. The digest key is built from the class name, the corner mask and the size resource, so
 * different settings give different keys.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import pl.ixvenia.prd.R;

public final class ShadowBitmapBuilder extends setRating {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    private final Context context;
    // Bit mask of the rounded corners: 1 top left, 2 top right, 4 bottom right, 8 bottom left.
    private final int roundedCorners;
    // Dimension resource of the shadow size, or -2 for a size relative to the bitmap.
    private final int shadowSizeRes;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // o.setRating
    public void onNavigationEvent(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "");
        // Example: corners 1 and 4 with the relative size give "o.ShadowBitmapBuilder.5.-2".
        String name = ShadowBitmapBuilder.class.getName() + "." + this.roundedCorners + "." + this.shadowSizeRes;
        Intrinsics.checkNotNullExpressionValue(name, "");
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        messageDigest.update(bytes);
    }

    public ShadowBitmapBuilder(Context context, int roundedCorners, @DimenRes int shadowSizeRes) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.roundedCorners = roundedCorners;
        this.shadowSizeRes = shadowSizeRes;
    }

    public ShadowBitmapBuilder(Context context, int roundedCorners, int shadowSizeRes, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the passed size is ignored and -2 is used, which selects the
        // size relative to the bitmap.
        this(context, roundedCorners, (mask & 4) != 0 ? -2 : shadowSizeRes);
    }

    @Override // o.setRating
    protected Bitmap extraCallbackWithResult(rateWithExtras pool, Bitmap bitmap, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "");
        Intrinsics.checkNotNullParameter(bitmap, "");
        int width = outWidth;
        // Integer.MIN_VALUE for either side means that side keeps the source bitmap's size.
        if (outWidth == Integer.MIN_VALUE) {
            width = bitmap.getWidth();
        }
        int height = outHeight;
        if (outHeight == Integer.MIN_VALUE) {
            height = bitmap.getHeight();
        }
        float targetWidth = (float) width;
        // Scale factors map the source onto the output size; a 200 px wide source with a 100 px
        // output gives scaleX 0.5.
        float scaleX = targetWidth / ((float) bitmap.getWidth());
        float targetHeight = (float) height;
        float scaleY = targetHeight / ((float) bitmap.getHeight());
        // Radius is 10% and shadow 4% of the shorter side; for 300 by 200 this gives radius 20 and
        // shadow 8, unless a dimension resource replaces the shadow size.
        float cornerRadius = ((float) Math.min(width, height)) * 0.1f;
        float shadowSize = Math.min(width, height) * 0.04f;
        if (this.shadowSizeRes != -2) {
            shadowSize = (float) this.context.getResources().getDimensionPixelSize(this.shadowSizeRes);
        }
        // Shrinks the card so that the shadow fits around it.
        Matrix matrix = new Matrix();
        float shadowDiameter = 2.0f * shadowSize;
        // With width 300 and shadow 8, scaleX is 1 - 16/300, about 0.947; the shift by 8 then
        // places the shape between 8 and 292, leaving a shadow band on each side.
        matrix.postScale(1.0f - (shadowDiameter / targetWidth), 1.0f - (shadowDiameter / targetHeight));
        matrix.postTranslate(shadowSize, shadowSize);
        // The pool may return null, so a new bitmap is made and marked as having alpha so the area
        // outside the card stays transparent.
        Bitmap card = pool.extraCallback(width, height, Bitmap.Config.ARGB_8888);
        if (card == null) {
            card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNull(card);
            card.setHasAlpha(true);
        }
        Canvas canvas = new Canvas(card);
        canvas.setMatrix(matrix);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // -1 is opaque white; the color only serves as a mask, since SRC_IN later replaces it with
        // the image pixels.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        drawShape(canvas, paint, cornerRadius);
        // Draws the bitmap clipped to the card shape.
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scaleX, scaleY);
        // SRC_IN keeps source pixels only where the shape was already drawn, so rounded corners
        // and the shadow band stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The scale matrix combines with the canvas matrix, so the image is scaled to the output
        // size and then shrunk with the card.
        canvas.drawBitmap(bitmap, scaleMatrix, paint);
        Bitmap result = pool.extraCallback(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNull(result);
            result.setHasAlpha(true);
        }
        // Draws the shadow of the card shape, then the card on top of it.
        Canvas shadowCanvas = new Canvas(result);
        shadowCanvas.setMatrix(matrix);
        // Clears SRC_IN so the shadow shape draws normally; the shadow layer blur radius equals
        // the shadow size, centered with no offset.
        paint.setXfermode(null);
        paint.setShadowLayer(shadowSize, 0.0f, 0.0f, ContextCompat.getColor(this.context, R.color.card_shadow_color));
        drawShape(shadowCanvas, paint, cornerRadius);
        // The matrix is reset because the card bitmap already holds the shrunk shape; drawing it
        // at identity lays it exactly over the shadow shape.
        shadowCanvas.setMatrix(null);
        shadowCanvas.drawBitmap(card, new Matrix(), null);
        return result;
    }

    /**
     * Traces the outline clockwise from (0, radius) over the full canvas size, the canvas matrix
     * doing the shrinking. Each corner is a quarter arc, or two straight lines out to the square
     * corner and back to where the arc would end. For 300 by 200 with radius 20, the straight
     * edges are 260 and 160 long.
     */
    private final void drawShape(Canvas canvas, Paint paint, float radius) {
        float diameter = 2 * radius;
        int corners = this.roundedCorners;
        boolean topLeft = (corners & 1) == 1;
        boolean topRight = (corners & 2) == 2;
        boolean bottomRight = (corners & 4) == 4;
        boolean bottomLeft = (corners & 8) == 8;
        float innerHeight = ((float) canvas.getHeight()) - diameter;
        float innerWidth = ((float) canvas.getWidth()) - diameter;
        Path path = new Path();
        path.moveTo(0.0f, radius);
        if (topLeft) {
            path.arcTo(new RectF(0.0f, 0.0f, diameter, diameter), 180.0f, 90.0f);
        } else {
            // A square corner goes up to (0, 0) and right to (radius, 0), ending where the rounded
            // corner would end so the following edge lengths still fit.
            path.rLineTo(0.0f, -radius);
            path.rLineTo(radius, 0.0f);
        }
        path.rLineTo(innerWidth, 0.0f);
        if (topRight) {
            path.arcTo(new RectF(((float) canvas.getWidth()) - diameter, 0.0f, (float) canvas.getWidth(), diameter), 270.0f, 90.0f);
        } else {
            path.rLineTo(radius, 0.0f);
            path.rLineTo(0.0f, radius);
        }
        path.rLineTo(0.0f, innerHeight);
        if (bottomRight) {
            path.arcTo(new RectF(((float) canvas.getWidth()) - diameter, ((float) canvas.getHeight()) - diameter, (float) canvas.getWidth(), (float) canvas.getHeight()), 0.0f, 90.0f);
        } else {
            path.rLineTo(0.0f, radius);
            path.rLineTo(-radius, 0.0f);
        }
        path.rLineTo(-innerWidth, 0.0f);
        if (bottomLeft) {
            path.arcTo(new RectF(0.0f, ((float) canvas.getHeight()) - diameter, diameter, (float) canvas.getHeight()), 90.0f, 90.0f);
        } else {
            path.rLineTo(-radius, 0.0f);
            path.rLineTo(0.0f, -radius);
        }
        path.rLineTo(0.0f, -innerHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
