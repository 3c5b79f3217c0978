// Stands in for Koin's global context (org.koin.core.context.GlobalContext, an object: this holds it and hands each
// member on to it) under the release's protected name o.onTransitionTrigger; onNavigationEvent is its one instance.
package o

import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext

class onTransitionTrigger private constructor() : onTransitionStarted, KoinContext by GlobalContext {
    companion object {
        @JvmField
        val onNavigationEvent = onTransitionTrigger()
    }
}
