/*
 * Shared no-argument factory for the image texture that receives a LUT filter's lookup source;
 * each invoke returns a new texture set up with the filtering and wrapping below.
 */
package ly.img.android.pesdk.backend.operator.rox;

import common.ImageTexture;
import common.LambdaBase;
import common.NoArgFunction;

final class RoxFilterOperation$LutTextureFactory
extends LambdaBase
implements NoArgFunction {
    public static final RoxFilterOperation$LutTextureFactory INSTANCE = new RoxFilterOperation$LutTextureFactory();

    public final ImageTexture createLutTexture() {
        ImageTexture lutTexture = new ImageTexture();
        // GL_NEAREST filtering, GL_CLAMP_TO_EDGE wrapping
        lutTexture.setFilterAndWrap(9728, 33071);
        // RoxFilterOperation later sets this texture's source from the active LutFilterAsset.
        return lutTexture;
    }

    @Override
    public Object invoke() {
        return this.createLutTexture();
    }

    RoxFilterOperation$LutTextureFactory() {
        super(0);
    }
}
