/*
 * Supplies ServiceContextImpl as the ServiceContextProvider, wrapping a context that the scope
 * resolves on each call.
 */
package o

/**
 * [ServiceContextImpl]
 */
internal object ServiceContextCallback : Function2<Scope, ParametersHolder, ServiceContextProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceContextProvider {
        return ServiceContextImpl(context = p1.get())
    }
}
