/*
 * Returns a new NoteProxyImpl on each call, typed as NoteProxy.
 */
package o

internal object NoteProxyCallback : Function2<Scope, ParametersHolder, NoteProxy> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NoteProxy {
        return NoteProxyImpl()
    }
}
