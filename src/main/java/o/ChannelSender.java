/*
 * Wraps a queue channel so that sending also records, once, that something was sent. Each offer or
 * send first completes the Boolean flag with true and only then passes the element to the channel.
 * Close, cancel, emptiness and closed-for-send calls go to the channel. The pending-value side
 * goes to the flag: value, done, cancelled, receive, select and execution-context lookups. A
 * caller waiting on the flag therefore learns of the first send attempt, not of what the channel
 * holds.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ChannelSender<T> implements ElementSink<T>, PendingValue {
    private final QueueChannel<T> channel;
    private final CompletablePendingValue<Boolean> sentFlag;

    public ChannelSender(QueueChannel<T> channel, CompletablePendingValue<Boolean> sentFlag) {
        NullChecks.checkParameter(channel, "");
        NullChecks.checkParameter(sentFlag, "");
        this.channel = channel;
        this.sentFlag = sentFlag;
    }

    @Override
    public Object getValue() {
        return this.readSentFlag();
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public ChannelSender(QueueChannel channel, CompletablePendingValue sentFlag, int defaults, DefaultsMarker marker) {
        // With defaults 3, as the no-argument constructor passes, bit 1 swaps in a new
        // QueueChannel and bit 2 a fresh flag from PendingValues.create, so both given arguments
        // are ignored.
        this((defaults & 1) != 0 ? new QueueChannel() : channel,
                (defaults & 2) != 0 ? PendingValues.create(null, 1, null) : sentFlag);
    }

    @Override
    public boolean offer(T element) {
        boolean accepted;
        // The flag is completed before the offer, so it reads true even when the channel rejects
        // the element and this returns false.
        this.sentFlag.complete(Boolean.TRUE);
        accepted = this.channel.offer(element);
        return accepted;
    }

    @Override
    public Object send(T element, Resumption<? super NoResult> resumption) {
        Object result;
        // As in offer, the flag is set before the channel call, which may suspend through the
        // resumption and return a marker rather than finish at once.
        this.sentFlag.complete(BoxedValues.ofBoolean(true));
        result = this.channel.send(element, resumption);
        return result;
    }

    public ChannelSender() {
        // Both default bits set, so each instance gets its own new channel and flag.
        this(null, null, 3, null);
    }

    @Override
    public void invokeOnClose(UnaryCallback<? super Throwable, NoResult> handler) {
        NullChecks.checkParameter(handler, "");
        this.channel.invokeOnClose(handler);
    }

    @Override
    public boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public boolean isDone() {
        return this.sentFlag.isDone();
    }

    public Boolean readSentFlag() {
        // Reads the flag's stored value, checks it as a result and casts it, so a completed flag
        // yields Boolean.TRUE.
        Object value = this.sentFlag.getValue();
        NullChecks.checkResult(value, "");
        return (Boolean) value;
    }

    @Override
    public Object receive(Resumption resumption) {
        // Receiving waits on the sent flag, not on the channel's queued elements.
        return this.sentFlag.receive(resumption);
    }

    @Override
    public boolean cancel(Throwable cause) {
        return this.channel.cancel(cause);
    }

    @Override
    public Object receiveOrNull(Resumption resumption) {
        Object result = this.sentFlag.receiveOrNull(resumption);
        NullChecks.checkResult(result, "");
        return result;
    }

    @Override
    public ReleaseHandle selectSend(UnaryCallback handler) {
        NullChecks.checkParameter(handler, "");
        return this.sentFlag.selectSend(handler);
    }

    @Override
    public ReleaseHandle onReceiveOrNull(boolean first, boolean second, UnaryCallback handler) {
        NullChecks.checkParameter(handler, "");
        return this.sentFlag.onReceiveOrNull(first, second, handler);
    }

    @Override
    public boolean isEmpty() {
        return this.channel.isEmpty();
    }

    @Override
    public Object fold(Object initial, BinaryCallback operation) {
        NullChecks.checkParameter(operation, "");
        return this.sentFlag.fold(initial, operation);
    }

    @Override
    public ExecutionContext.Element get(ExecutionContext.Key key) {
        NullChecks.checkParameter(key, "");
        return this.sentFlag.get(key);
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return this.sentFlag.getKey();
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key key) {
        NullChecks.checkParameter(key, "");
        return this.sentFlag.minusKey(key);
    }

    @Override
    public ChildLink iterator(ChildTask child) {
        NullChecks.checkParameter(child, "");
        return this.sentFlag.iterator(child);
    }

    @Override
    public CancellationException getCancellationException() {
        return this.sentFlag.getCancellationException();
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        NullChecks.checkParameter(context, "");
        return this.sentFlag.plus(context);
    }

    @Override
    public boolean isCancelled() {
        return this.sentFlag.isCancelled();
    }
}
