/*
 * A single shared sequence object whose iterator is the constant getRect.extraCallbackWithResult
 * and whose skip returns the same INSTANCE.
 */
package app;

import java.util.Iterator;

import o.SplineSet$CustomSpline;
import o.SplineSet$Sort;
import o.getRect;

final class EmptySkippable
implements SplineSet$CustomSpline {
  @Override
  public Iterator iterator() {
    return getRect.extraCallbackWithResult;
  }

  /**
   * The count is ignored for every value, so skipping never creates a new object.
   */
  public EmptySkippable skip(int count) {
    return INSTANCE;
  }

  @Override
  public SplineSet$Sort ICustomTabsCallback(int count) {
    return this.skip(count);
  }

  public static final EmptySkippable INSTANCE = new EmptySkippable();

  private EmptySkippable() {
  }

}
