@file:JvmName("Wrap")

package o

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// Suspends until the channel of this producer is closed, then runs block.
public suspend fun fixed<*>.awaitClose(block: () -> Unit) {
    // Throws IllegalStateException unless the calling coroutine's context holds this producer
    // under that key.
    check(kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = getObjectOrNull<Unit>(uCont.intercepted(), 1)
            cont.ICustomTabsCallback()
            // Resumes the suspended caller once the channel is closed.
            ICustomTabsCallback { cont.resume(Unit) }
            cont.onMessageChannelReady()
        }
    } finally {
        block()
    }
}

// Starts a producer coroutine in the given scope that sends into a newly created channel.
public fun <E> callbackFlow(
    type: `CLParser$TYPE`,
    layout: layout = setPivotX.onNavigationEvent,
    capacity: Int = 0,
    onBufferOverflow: `ConstraintReference$1` = `ConstraintReference$1`.SUSPEND,
    start: createElement = createElement.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend fixed<E>.() -> Unit
): getHelperWidget<E> {
    val channel = getErrors.ICustomTabsCallback<E>(capacity, onBufferOverflow, null)
    val newContext = CLNumber.extraCallback(type, layout)
    val coroutine = ratio<E>(newContext, channel)
    // Registered before the coroutine starts, so it is in place before block runs.
    if (onCompletion != null) {
        coroutine.extraCallbackWithResult(onCompletion)
    }
    coroutine.ICustomTabsCallback(start, coroutine, block)
    return coroutine
}
