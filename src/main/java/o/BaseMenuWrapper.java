/*
 * Serializable abstract base whose subclasses each report whether they are visible.
 */
package o;

import java.io.Serializable;

public abstract class BaseMenuWrapper<T> implements Serializable {
  private static final long serialVersionUID = 0;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseMenuWrapper() {}

  public abstract boolean isVisible();
}
