/*
 * Static entry points that only forward to StreamBuilders, ChannelEmitter, ChannelStreams and
 * StreamChecks, so callers can build streams, emit from a source and check that a collector is
 * active in one place.
 */
package o;

public final class ConstraintDsl {
    public static final <T> DataStream<T> channelStream(BinaryBlock<? super ProducerContext<? super T>, ? super Resumption<? super VoidResult>, ? extends Object> block) {
        return StreamBuilders.channelStream(block);
    }

    public static final <T> Object emitAll(StreamCollector<? super T> collector, ItemSource<? extends T> source, Resumption<? super VoidResult> continuation) {
        return ChannelEmitter.emitAllFrom(collector, source, continuation);
    }

    public static final <T> ChannelStream<T> asStream(ReceiveSource<T> source) {
        return ChannelStreams.fromSource(source);
    }

    /**
     * Differs from channelStream above: the block receives a StreamCollector here rather than a
     * ProducerContext.
     */
    public static final <T> DataStream<T> stream(BinaryBlock<? super StreamCollector<? super T>, ? super Resumption<? super VoidResult>, ? extends Object> block) {
        return StreamBuilders.stream(block);
    }

    public static final void ensureActive(StreamCollector<?> collector) {
        StreamChecks.ensureActive(collector);
    }
}
