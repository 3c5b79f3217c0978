/*
 * Produces a new LUT texture on each invoke call and sets it up with the GL nearest-filter and
 * clamp-to-edge constants before returning it. In GL terms, these mean no blending between texels
 * and no wrapping at the borders. The shared INSTANCE initializes a FilterPreviewSurface delegate.
 */
package o;

import android.opengl.GLES20;

final class LutTextureFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final LutTextureFactory INSTANCE = new LutTextureFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final getBaselineDistance create() {
        getBaselineDistance texture = new getBaselineDistance();
        texture.onNavigationEvent(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);
        return texture;
    }

    LutTextureFactory() {
        super(0);
    }
}
