/*
 * Singleton no-argument function that creates a FrameTexture and sets its filter to 9729.
 * RoxSaverJPEG keeps the result in a GL object holder and draws each exported tile into it for the
 * preview.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.FrameTexture;
import shared.LambdaBase;
import shared.NoArgFunction;
import shared.TextureSource;

final class RoxSaverJPEG$PreviewTextureFactory extends LambdaBase implements NoArgFunction {

  public static final RoxSaverJPEG$PreviewTextureFactory INSTANCE = new RoxSaverJPEG$PreviewTextureFactory();

  public final FrameTexture create() {
    FrameTexture texture = new FrameTexture(0, 0, 3, null);
    TextureSource.setFilter$default(texture, 9729, 0, 2, null);
    return texture;
  }

  @Override
  public Object invoke() {
    return create();
  }

  RoxSaverJPEG$PreviewTextureFactory() {
    super(0);
  }
}
