/*
 * Singleton supplier whose invoke builds a new Paint with anti-aliasing and bitmap filtering
 * turned on; each call returns a fresh object.
 */
package app;

import android.graphics.Paint;

final class PaintInitializer extends LambdaBase implements ValueSupplier {
    public static final PaintInitializer INSTANCE = new PaintInitializer();

    @Override // app.ValueSupplier
    public Object invoke() {
        return createPaint();
    }

    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        return paint;
    }

    PaintInitializer() {
        super(0);
    }
}
