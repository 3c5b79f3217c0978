/*
 * Singleton no-argument function that creates a FrameTexture and sets its filter to 9728. It
 * differs from the preview texture factory only in that filter value, and RoxSaverJPEG uses it for
 * the chunk texture.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.FrameTexture;
import shared.LambdaBase;
import shared.NoArgFunction;
import shared.TextureSource;

final class RoxSaverJPEG$PrepareTextureFactory extends LambdaBase implements NoArgFunction {

  public static final RoxSaverJPEG$PrepareTextureFactory INSTANCE = new RoxSaverJPEG$PrepareTextureFactory();

  public final FrameTexture create() {
    FrameTexture texture = new FrameTexture(0, 0, 3, null);
    TextureSource.setFilter$default(texture, 9728, 0, 2, null);
    return texture;
  }

  @Override
  public Object invoke() {
    return create();
  }

  RoxSaverJPEG$PrepareTextureFactory() {
    super(0);
  }
}
