/*
 * Singleton function reference that constructs an empty DrawRect; RoxSaverJPEG's GL object holder
 * calls it once to create the shape that is reshaped for each tile to place it in the preview.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.DrawRect;
import shared.FunctionReferenceBase;
import shared.NoArgFunction;

final class RoxSaverJPEG$PreviewChunkRectFactory extends FunctionReferenceBase implements NoArgFunction {

  public static final RoxSaverJPEG$PreviewChunkRectFactory INSTANCE = new RoxSaverJPEG$PreviewChunkRectFactory();

  public final DrawRect create() {
    return new DrawRect();
  }

  @Override
  public Object invoke() {
    return create();
  }

  RoxSaverJPEG$PreviewChunkRectFactory() {
    super(0, DrawRect.class, "<init>", "<init>()V", 0);
  }
}
