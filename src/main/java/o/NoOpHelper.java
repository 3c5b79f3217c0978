/*
 * handle is deprecated and does nothing with its two arguments.
 */
package o;

public final class NoOpHelper
{
  @Deprecated
  public static void handle(AlertController$ButtonHandler buttonHandler, openOptionsMenu ad)
  {
  }
}
