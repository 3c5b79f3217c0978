/*
 * Singleton no-argument function that builds a new ShapeDrawProgram on every call; RoxSaverJPEG's
 * GL object holder creates the program on first request to draw tiles into the preview.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.ShapeDrawProgram;

final class RoxSaverJPEG$ShapeDrawFactory extends LambdaBase implements NoArgFunction {

  public static final RoxSaverJPEG$ShapeDrawFactory INSTANCE = new RoxSaverJPEG$ShapeDrawFactory();

  public final ShapeDrawProgram create() {
    return new ShapeDrawProgram();
  }

  @Override
  public Object invoke() {
    return create();
  }

  RoxSaverJPEG$ShapeDrawFactory() {
    super(0);
  }
}
