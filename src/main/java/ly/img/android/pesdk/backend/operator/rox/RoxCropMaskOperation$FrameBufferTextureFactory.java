/*
 * Supplies frame buffer textures for the crop mask output through one shared singleton. Each call
 * builds a new texture with linear filtering and edge clamping, which RoxCropMaskOperation's
 * GlObjects delegate receives.
 */
package ly.img.android.pesdk.backend.operator.rox;

import android.opengl.GLES20;

import common.BaseLambda;
import common.FrameBufferTexture;
import common.NoArgFunction;

final class RoxCropMaskOperation$FrameBufferTextureFactory
    extends BaseLambda
    implements NoArgFunction
{

    public static final RoxCropMaskOperation$FrameBufferTextureFactory INSTANCE;

    public final FrameBufferTexture create() {
        FrameBufferTexture texture;
        (texture = new FrameBufferTexture(0, 0, 3, null)).setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        return texture;
    }


    @Override
    public Object invoke() {
        return this.create();
    }

    RoxCropMaskOperation$FrameBufferTextureFactory() {
        super(0);
    }

    static {
        RoxCropMaskOperation$FrameBufferTextureFactory instance = new RoxCropMaskOperation$FrameBufferTextureFactory();
        INSTANCE = instance;
    }

}
