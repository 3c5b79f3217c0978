/*
 * Wraps a block as the producer of a buffered channel flow. The constructor stores the block and
 * hands context, capacity and overflow to the superclass. Each collection then runs the block
 * against the given channel and continuation.
 */
package o;

import o.ConstraintReference$1;
import o.MotionKeyTimeCycle;

// Channel flow whose elements are produced by running the given block.
class BlockChannelFlow<T> extends BufferedFlow<T> {
    private final MotionKeyTimeCycle<ProducerChannel<? super T>, SuspendContinuation<? super NoResult>, Object> block;

    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    public BlockChannelFlow(MotionKeyTimeCycle<? super ProducerChannel<? super T>, ? super SuspendContinuation<? super NoResult>, ? extends Object> block, ExecutionContext context, int capacity, ConstraintReference$1 overflow) {
        super(context, capacity, overflow);
        // The cast through the raw type only narrows the wildcard generics for the field; nothing
        // is checked at run time.
        this.block = (MotionKeyTimeCycle<ProducerChannel<? super T>, SuspendContinuation<? super NoResult>, Object>) (MotionKeyTimeCycle) block;
    }

    static Object collectIntoImpl(BlockChannelFlow flow, ProducerChannel channel, SuspendContinuation continuation) {
        Object invoke = flow.block.invoke(channel, continuation);
        // The suspension marker is passed on; any other result means the block has finished.
        return invoke == Suspension.suspendedMarker() ? invoke : NoResult.INSTANCE;
    }

    @Override
    protected Object collectInto(ProducerChannel<? super T> channel, SuspendContinuation<? super NoResult> continuation) {
        return collectIntoImpl(this, channel, continuation);
    }
}
