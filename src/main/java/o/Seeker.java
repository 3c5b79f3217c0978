/*
 * Declares seeking: resolveIndex maps an index, getPosition derives a long position from a Result,
 * and seek moves to a long.
 */
package o;

import java.io.IOException;

public interface Seeker {

  /**
   * Immutable bundle of input, holder, index and IOException; the constructor takes the exception
   * before the index.
   */
  final class Result {
    public final onCloseSubMenu input;
    public final getColorStateList holder;
    public final int index;
    public final IOException exception;

    
    public Result(final onCloseSubMenu input, final getColorStateList holder, final IOException exception, final int index) {
        this.input = input;
        this.holder = holder;
        this.exception = exception;
        this.index = index;
    }
  }

  int resolveIndex(int index);

  long getPosition(Result result);

  
  void seek(long j);

}
