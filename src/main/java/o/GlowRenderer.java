/*
 * Draws a soft round glow stamp, either on an Android Canvas from a lazily made bitmap or through
 * GL from a mask texture drawn once. The constructor turns the settings into screen offsets and a
 * per-stamp alpha, and both paths use that alpha. setupForGlIfNeeded must run before getGlProgram,
 * which throws otherwise. The Canvas path needs no setup, because the bitmap is made on first
 * draw.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.WorkerThread;

public final class GlowRenderer {
    private final GlowSettings settings;
    private final LazyValue glowBitmap = LazyFactory.create(new GlowBitmapLoader());
    private final double offsetX;
    private final double offsetY;
    private final int alpha;
    private final Paint bitmapPaint;
    private final CoordinateTransform transform;
    /**
     * Starts true and is cleared on the first setupForGlIfNeeded call, so the texture and program
     * are made only once per renderer.
     */
    private boolean needsGlSetup;
    private GlTexture glowTexture;
    private GlowDrawProgram glowProgram;

    public GlowRenderer(GlowSettings readParams, CoordinateTransform renderTransformation) {
        this.settings = readParams;
        this.transform = renderTransformation;
        this.offsetX = renderTransformation.toScreenDistance(this.settings.radius);
        this.offsetY = this.transform.toScreenDistance(this.settings.radius);
        this.needsGlSetup = true;
        // Thinner spacing and softer hardness give a lower alpha, so overlapping stamps add up.
        // For radius 10, a bounded spacing of 2 and hardness 0.5, 10 / 4 = 2.5, then 2.5 * 0.5 + 1
        // = 2.25, and ceil(255 / 2.25) = 114. A hardness of 1 gives 255.
        int alphaValue = (int) Math.ceil(255.0d / (this.settings.radius / (RangeUtils.atLeast(this.settings.spacing, this.transform.toImageDistance(1.0d)) * 2.0d) * (1.0d - this.settings.hardness) + 1.0d));
        this.alpha = alphaValue;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setAlpha(alphaValue);
        this.bitmapPaint = paint;
    }

    /**
     * Clears the flag before doing any work, so a failed mask render is not retried on a later
     * call.
     */
    public final void setupForGlIfNeeded() {
        if (this.needsGlSetup) {
            this.needsGlSetup = false;
            GlFrameTexture texture = new GlFrameTexture(0, 0, 3, null);
            // GL_LINEAR filtering, GL_CLAMP_TO_EDGE wrapping
            texture.setFilterAndWrap(9729, 33071);
            renderGlowTexture(texture);
            this.glowTexture = texture;
            this.glowProgram = new GlowDrawProgram();
        }
    }

    @WorkerThread
    public final GlProgram getGlProgram() {
        GlowDrawProgram program = this.glowProgram;
        if (program == null) {
            throw new RuntimeException("Call setupForGlIfNeeded()");
        }
        program.use();
        program.setTexture(this.glowTexture);
        program.setAlpha(((float) this.alpha) / 255.0f);
        program.setSize((float) this.transform.toScreenDistance(this.settings.radius * 2));
        return program;
    }

    private final void renderGlowTexture(GlFrameTexture texture) {
        // Diameter in screen units, capped at 4096 pixels per side.
        float size = RangeUtils.atMost((float) this.transform.toScreenDistance(this.settings.radius * 2), 4096.0f);
        GlowMaskProgram maskProgram = new GlowMaskProgram();
        texture.setSize(Rounding.roundFloat(size), Rounding.roundFloat(size));
        try {
            texture.startRecording(true);
            maskProgram.use();
            maskProgram.setHardness((float) this.settings.hardness);
            maskProgram.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            maskProgram.draw();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            texture.stopRecording();
        }
    }

    private final Bitmap createGlowBitmap() {
        // Radius in screen units, capped at 2048, so the bitmap is at most 4096 pixels per side.
        float radius = RangeUtils.atMost((float) this.transform.toScreenDistance(this.settings.radius), 2048.0f);
        Bitmap bitmap = BitmapPool.getInstance().obtain(Rounding.roundDouble(2.0d * radius), Rounding.roundDouble(2.0d * radius), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Colours run from opaque white (-1) to fully transparent white (0x00FFFFFF). The colour
        // is solid out to the hardness fraction of the radius and fades to the edge.
        paint.setShader(new RadialGradient(radius, radius, radius, new int[]{-1, 16777215}, new float[]{(float) this.settings.hardness, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, paint);
        return bitmap;
    }

    public final void draw(Canvas canvas, double x, double y) {
        // A null canvas is a no-op. The bitmap is offset by the screen radius so that it is
        // centred on (x, y).
        if (canvas != null) {
            canvas.drawBitmap(getGlowBitmap(), (float) (this.transform.toScreenX(x) - this.offsetX), (float) (this.transform.toScreenY(y) - this.offsetY), this.bitmapPaint);
        }
    }

    private final Bitmap getGlowBitmap() {
        return (Bitmap) this.glowBitmap.getValue();
    }

    /**
     * Supplies the value for glowBitmap, so createGlowBitmap runs on first use rather than at
     * construction.
     */
    final class GlowBitmapLoader extends LambdaBase implements NoArgFunction {
        @Override
        public Object invoke() {
            return createBitmap();
        }

        public final Bitmap createBitmap() {
            return GlowRenderer.this.createGlowBitmap();
        }

        GlowBitmapLoader() {
            super(0);
        }
    }
}
