/*
 * Builds a new PerformStopParams on each call. It passes in the preferences object that the scope
 * resolves for the constructor's preferences parameter.
 */
package o

import android.content.SharedPreferences

/**
 * Constructs [PerformStopParams] with [get] of [SharedPreferences].
 */
internal object PerformStopParamsCallback : Function2<Scope, ParametersHolder, PerformStopParams> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PerformStopParams {
        return PerformStopParams(
            preferences = p1.get(),
        )
    }
}
