/*
 * Builds a new RelaunchMethod on each call, resolving autoCancel, goodieService and application
 * from the scope by type.
 */
package o

internal object RelaunchMethodCallback : Function2<Scope, ParametersHolder, RelaunchMethod> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RelaunchMethod {
        return RelaunchMethod(
            autoCancel = p1.get(),
            goodieService = p1.get(),
            application = p1.get(),
        )
    }
}
