/*
 * Creates a new PreferenceCounter on each call from the preferences the scope resolves. It uses
 * its own key, which differs from the landing counter and threshold keys, so their values stay
 * apart.
 */
package o

/**
 * [PreferenceCounter] with key "notificationsPermissionAppLaunchesCounter" and initial value = 0.
 */
internal object ForceLayoutNotificationCounterCallback : Function2<Scope, ParametersHolder, PreferenceCounter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceCounter {
        return PreferenceCounter(
            sharedPreferences = p1.get(),
            key = "notificationsPermissionAppLaunchesCounter",
            initialValue = 0,
        )
    }
}
