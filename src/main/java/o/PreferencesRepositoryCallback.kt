/*
 * Supplies SharedPreferencesRepositoryDefault as the PreferencesRepository. Each call builds a new
 * one from preferences resolved out of the scope.
 */
package o

import pl.ixvenia.datasource.repository.SharedPreferencesRepositoryDefault

internal object PreferencesRepositoryCallback : Function2<Scope, ParametersHolder, PreferencesRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferencesRepository {
        return SharedPreferencesRepositoryDefault(preferences = p1.get())
    }
}
