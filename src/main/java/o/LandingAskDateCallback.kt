/*
 * Creates a new PreferenceAskDate on each call from the preferences the scope resolves. Its key
 * equals the qualifier that LandingPageConfigCallback uses for lastAskedDate.
 */
package o

/**
 * [PreferenceAskDate] with key "landingPageAskDate" and initial value = "".
 */
internal object LandingAskDateCallback : Function2<Scope, ParametersHolder, PreferenceAskDate> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceAskDate {
        return PreferenceAskDate(
            sharedPreferences = p1.get(),
            key = "landingPageAskDate",
            initialValue = "",
        )
    }
}
