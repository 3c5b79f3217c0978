/*
 * Base for flow sources whose own producing code feeds a buffered channel. Collecting opens a
 * child scope and starts a producer there with the stored context, capacity and overflow policy,
 * then emits everything the channel yields into the collector. Subclasses write their values in
 * collectTo.
 */
package o

internal abstract class BufferedFlowSource<T>(
        @JvmField val context: ExecutionContext,
        @JvmField val capacity: Int,
        @JvmField val onBufferOverflow: BufferOverflow
) : FlowSource<T> {
    init {
        // Capacity -1 is rejected only when debug assertions are enabled.
        if (DebugConfig.assertionsEnabled() && capacity == -1) throw AssertionError()
    }

    protected abstract suspend fun collectTo(collector: ProducingScope<T>)

    // a capacity of -3 is handed on as -2
    val effectiveCapacity: Int
        get() = if (capacity == -3) -2 else capacity

    protected open fun debugName(): String? = null

    fun asCollector(): suspend (ProducingScope<T>) -> Unit = { collectTo(it) }

    open fun openChannel(scope: TaskScope): InboundChannel<T> = Producers.produce(scope, context, effectiveCapacity, onBufferOverflow, StartMode.ATOMIC, null, asCollector())

    /**
     * Lists only non-default settings, so a source with an empty context, capacity -3 and SUSPEND
     * prints just its debug name, if any, in brackets.
     */
    override fun toString(): String = "${DebugNames.simpleClassName(this)}[${ArrayList<String>(4).apply {
        debugName()?.let { add(it) }
        if (context != EmptyExecutionContext) add("context=$context")
        if (capacity != -3) add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) add("onBufferOverflow=$onBufferOverflow")
    }.joinToString(", ")}]"

    override suspend fun collect(content: ValueCollector<T>) {
        Scopes.withChildScope { Emitters.emitAll(content, openChannel(this)) }
    }
}
