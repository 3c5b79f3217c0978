/*
 * Singleton no-argument function that loads a native library through System.loadLibrary and
 * returns UnitValue; RoxSaverJPEG wraps it in a shared lazy value and reads that value at the
 * start of each export.
 */
package ly.img.android.pesdk.backend.operator.rox.saver;

import shared.LambdaBase;
import shared.NoArgFunction;
import shared.UnitValue;

final class RoxSaverJPEG$LoadLibrary extends LambdaBase implements NoArgFunction {

  public static final RoxSaverJPEG$LoadLibrary INSTANCE = new RoxSaverJPEG$LoadLibrary();

  public final void load() {
    System.loadLibrary("d81537");
  }

  @Override
  public Object invoke() {
    load();
    return UnitValue.INSTANCE;
  }

  RoxSaverJPEG$LoadLibrary() {
    super(0);
  }
}
