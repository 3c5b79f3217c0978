/*
 * Wraps the SharedPreferences that p1 yields for SharedPreferences::class in a PreferencesWrapper,
 * so the wrapper sees whatever preferences p1 supplies, and p2 is ignored.
 */
package o

import android.content.SharedPreferences

internal object PreferencesWrapperFactory : ((fireTrigger, setupMotionViews) ->
    PreferencesWrapper) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): PreferencesWrapper {
    val preferences = p1.onMessageChannelReady<SharedPreferences>(SharedPreferences::class, null, null)
    return PreferencesWrapper(preferences)
  }
}
