/*
 * Draws a textured rectangle with OpenGL ES 2. The setters fill the quad's corner positions and
 * texture coordinates, apply an optional point transform, and convert the corners into clip or
 * texture space for a viewport. draw uploads the arrays through the base program when they were
 * changed, then continues with the base drawing.
 */
package app;

import android.graphics.Matrix;
import android.opengl.GLES20;

import androidx.annotation.WorkerThread;

import kotlin.jvm.internal.Intrinsics;

@WorkerThread
public final class TexturedQuadProgram extends BaseGlProgram {
    /**
     * Corners as x,y pairs in clip space: top-left, bottom-left, top-right, bottom-right, the
     * order a triangle strip needs.
     */
    private float[] positions = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, -1.0f};
    /**
     * Texture corners in the same order as positions, (0,0) to (1,1).
     */
    private float[] baseTextureCoords = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    private float[] textureCoords = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    /**
     * Starts true, so the first draw uploads the default full-screen quad.
     */
    private boolean coordinatesChanged = true;
    private final Matrix matrix = new Matrix();

    public TexturedQuadProgram() {
        super(false, 1, null);
    }

    /**
     * Order matters: the corners are written first, then transformed, then converted against the
     * viewport, so the transform works in the bounds' own coordinates.
     */
    public final void setPositions(QuadBounds bounds, PointTransform transform, QuadBounds viewport) {
        Intrinsics.checkNotNullParameter(bounds, "");
        Intrinsics.checkNotNullParameter(viewport, "");
        this.coordinatesChanged = true;
        bounds.writeCorners(this.positions);
        if (transform != null) {
            transform.mapPoints(this.positions);
        }
        ClipSpaceMapper.Companion.toClipSpace(this.positions, viewport);
    }

    public final void setTextureCoords(QuadBounds bounds, PointTransform transform, QuadBounds viewport) {
        Intrinsics.checkNotNullParameter(bounds, "");
        Intrinsics.checkNotNullParameter(viewport, "");
        this.coordinatesChanged = true;
        bounds.writeCorners(this.textureCoords);
        if (transform != null) {
            transform.mapPoints(this.textureCoords);
        }
        // The default-argument helper is used, and the false flag passed here is replaced by its
        // default because the mask is 4.
        ClipSpaceMapper.Companion.toTextureSpace$default(ClipSpaceMapper.Companion, this.textureCoords, viewport, false, 4, (Object) null);
    }

    @Override
    public void draw(RenderContext context) {
        Intrinsics.checkNotNullParameter(context, "");
        if (this.coordinatesChanged) {
            // baseTextureCoords is always uploaded with the current textureCoords.
            uploadCoordinates(this.positions, this.baseTextureCoords, this.textureCoords);
        }
        super.draw(context);
    }

    // Draws the four corners as a triangle strip.
    public final void drawArrays() {
        // Uses four vertices from index 0 of the uploaded arrays.
        GLES20.glDrawArrays(5, 0, 4);
    }
}
