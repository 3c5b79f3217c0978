/*
 * Wraps the location client that the scope resolves in a new LocationClientImpl on each call.
 */
package o

internal object LocationClientCallback : Function2<Scope, ParametersHolder, LocationClient> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocationClient {
        return LocationClientImpl(
            locationClient = p1.get()
        )
    }
}
