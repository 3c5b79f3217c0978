/*
 * Holds a shared thumb offset as a static field, alongside a public static lock object.
 */
package common;

public class ThumbOffsetState
{
  public static final Object lock = new Object();
  public static int thumbOffset;
}
