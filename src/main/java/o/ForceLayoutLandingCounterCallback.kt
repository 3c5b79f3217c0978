/*
 * Creates a new PreferenceCounter on each call. It is backed by the preferences object that the
 * scope resolves, and its key is distinct from the other counter keys in these factories.
 */
package o

/**
 * [PreferenceCounter] with key "landingPageAppLaunchesCounter" and initial value = 0.
 */
internal object ForceLayoutLandingCounterCallback : Function2<Scope, ParametersHolder, PreferenceCounter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceCounter {
        // This key string matches the name qualifier that LandingPageConfigCallback requests for
        // its counter.
        return PreferenceCounter(
            sharedPreferences = p1.get(),
            key = "landingPageAppLaunchesCounter",
            initialValue = 0,
        )
    }
}
