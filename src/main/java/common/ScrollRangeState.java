/*
 * Holds a shared scroll offset and range as static fields, alongside a public static lock object.
 */
package common;

public class ScrollRangeState
{
  public static final Object lock = new Object();
  public static int scrollOffset;
  public static int scrollRange;
}
