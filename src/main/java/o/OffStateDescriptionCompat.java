/*
 * Hands a TextView to setSwitchTypefaceByIndex.onNavigationEvent and returns its result, which
 * callers are expected to use.
 */
package o;

import android.widget.TextView;

public final class OffStateDescriptionCompat {
  @androidx.annotation.CheckResult
  public static final setOnStateDescriptionOnRAndAbove<CharSequence> offStateDescription(TextView view) {
      return setSwitchTypefaceByIndex.onNavigationEvent(view);
  }
}
