/*
 * Shared no-argument factory for the framebuffer texture that RoxFilterOperation renders its
 * filtered output into; each invoke creates a new texture and sets its filtering before returning
 * it.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.FrameBufferTexture;
import common.LambdaBase;
import common.NoArgFunction;
import common.Texture;

final class RoxFilterOperation$FrameBufferTextureFactory
extends LambdaBase
implements NoArgFunction {
    public static final RoxFilterOperation$FrameBufferTextureFactory INSTANCE = new RoxFilterOperation$FrameBufferTextureFactory();

    public final FrameBufferTexture createFrameBufferTexture() {
        // Created here with zero width and height; RoxFilterOperation sizes it from the source
        // texture before every draw.
        FrameBufferTexture frameBufferTexture = new FrameBufferTexture(0, 0, 3, null);
        // 9729 is GL_LINEAR
        Texture.configure$default(frameBufferTexture, 9729, 0, 2, null);
        return frameBufferTexture;
    }

    @Override
    public Object invoke() {
        return this.createFrameBufferTexture();
    }

    RoxFilterOperation$FrameBufferTextureFactory() {
        super(0);
    }
}
