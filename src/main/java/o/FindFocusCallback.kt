/*
 * Builds a new FindFocus on every call and reads nothing from the scope.
 */
package o

internal object FindFocusCallback : Function2<Scope, ParametersHolder, FindFocus> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FindFocus {
        return FindFocus()
    }
}
