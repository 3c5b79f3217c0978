/*
 * Assembles a LandingConfig from three scope lookups. Each lookup is chosen by a name qualifier
 * that equals the key string used in LandingAskDateCallback, LandingThresholdCallback or
 * ForceLayoutLandingCounterCallback, so renaming a key on one side only breaks the match.
 */
package o

/**
 * Provides [LandingConfig] from [get] of [PreferenceAskDate], [PreferenceCounter].
 */
internal object LandingPageConfigCallback : Function2<Scope, ParametersHolder, LandingConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LandingConfig {
        return LandingConfig(
            lastAskedDate = p1.get(qualifier = named("landingPageAskDate")),
            threshold = p1.get(qualifier = named("landingPageThreshold")),
            counter = p1.get(qualifier = named("landingPageAppLaunchesCounter")),
        )
    }
}
