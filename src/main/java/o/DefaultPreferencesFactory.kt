/*
 * Returns the package's default SharedPreferences for the Context taken from p1. Every consumer of
 * this result therefore reads and writes the same default preferences file rather than a named
 * one.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

internal object DefaultPreferencesFactory : ((fireTrigger, setupMotionViews) ->
    SharedPreferences) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): SharedPreferences {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    return preferences
  }
}
