/*
 * Creates a new PreferenceCounter on each call, using the counter type for the value that
 * LandingPageConfigCallback requests by this key as its threshold.
 */
package o

/**
 * [PreferenceCounter] with key "landingPageThreshold" and initial value = 0.
 */
internal object LandingThresholdCallback : Function2<Scope, ParametersHolder, PreferenceCounter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceCounter {
        return PreferenceCounter(
            sharedPreferences = p1.get(),
            key = "landingPageThreshold",
            initialValue = 0,
        )
    }
}
