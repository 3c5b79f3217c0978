/*
 * Forwards AnalyticsEvents to Firebase Analytics after initialize has stored the instance. Before
 * that, events are only logged as errors, and a second initialize is ignored with a warning.
 */
package o

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseEventDelegate : EventTracker {

    private lateinit var analytics: FirebaseAnalytics
    private var initialized = false

    override fun trackEvent(event: AnalyticsEvent) {
        if (initialized) {
            // Spaces and hyphens become underscores, and a name longer than 32 characters keeps
            // only its first 31; a 40-character name becomes 31.
            val name = Regex(" ").replace(event.name, "_").replace("-", "_").truncate()
            val properties = event.properties
                .map { it.key to it.value }.toMap()
            AppLogger.debug("FirebaseDelegate: Event was sent by delegate: name: $name + properties: $properties")
            analytics.logEvent(name, bundleOf(*properties.toList().toTypedArray()))
        } else {
            AppLogger.error("FirebaseDelegate: not initialized")
        }
    }

    @JvmStatic
    fun initialize(analytics: FirebaseAnalytics) {
        if (!initialized) {
            this.analytics = analytics
            initialized = true
        } else {
            AppLogger.INSTANCE.warn("FirebaseDelegate already initialized")
        }
    }

    private fun String.truncate() =
        if (length > 32) substring(0, 31) else this
}
