/*
 * Singleton no-argument function that builds a new ColorShiftProgram on every call; RoxSaverJPEG
 * gives its INSTANCE to a GL object holder, which creates the program when it is first requested.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.ColorShiftProgram;
import shared.LambdaBase;
import shared.NoArgFunction;

final class RoxSaverJPEG$ColorShiftProgramFactory extends LambdaBase implements NoArgFunction {

  public static final RoxSaverJPEG$ColorShiftProgramFactory INSTANCE = new RoxSaverJPEG$ColorShiftProgramFactory();

  public final ColorShiftProgram create() {
    return new ColorShiftProgram();
  }

  @Override
  public Object invoke() {
    return create();
  }

  RoxSaverJPEG$ColorShiftProgramFactory() {
    super(0);
  }
}
