/*
 * Adapts an Android Handler to MessageDispatcher, mostly by forwarding each call. The
 * obtainMessage variants take a PooledMessage from a static pool shared by all senders and attach
 * a Handler Message to it. After sendAtFront or sendToTarget the wrapper returns itself to the
 * pool, so each wrapper is sent once and must not be touched afterwards.
 */
package app;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * android.os.Handler implementation of {@link MessageDispatcher}.
 */
final class HandlerMessageSender implements MessageDispatcher {

    /**
     * Pool of reusable {@link PooledMessage} instances, holding at most 50 of them.
     */
    @androidx.annotation.GuardedBy("messagePool")
    private static final List<PooledMessage> messagePool = new ArrayList<>(50);

    private final Handler handler;

    public HandlerMessageSender(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    @Override
    public DispatchableMessage obtainMessage(int what) {
        return obtain().init(handler.obtainMessage(what), this);
    }

    @Override
    public DispatchableMessage obtainMessage(int what, @Nullable Object obj) {
        return obtain().init(handler.obtainMessage(what, obj), this);
    }

    @Override
    public DispatchableMessage obtainMessage(int what, int arg1, int arg2) {
        return obtain().init(handler.obtainMessage(what, arg1, arg2), this);
    }

    @Override
    public DispatchableMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
        return obtain().init(handler.obtainMessage(what, arg1, arg2, obj), this);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(DispatchableMessage message) {
        // The cast requires a message obtained from this class; any other DispatchableMessage
        // throws ClassCastException.
        return ((PooledMessage) message).sendAtFront(handler);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    @Override
    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeCallbacksAndMessages(@Nullable Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    private static PooledMessage obtain() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            } else {
                // Taking from the end avoids shifting the remaining ArrayList elements.
                return messagePool.remove(messagePool.size() - 1);
            }
        }
    }

    private static void release(PooledMessage message) {
        synchronized (messagePool) {
            // Wrappers beyond 50 are not kept and are left for garbage collection.
            if (messagePool.size() < 50) {
                messagePool.add(message);
            }
        }
    }

    static final class PooledMessage implements DispatchableMessage {

        @Nullable private Message message;
        @Nullable private HandlerMessageSender owner;

        private PooledMessage() {}

        public PooledMessage init(Message message, HandlerMessageSender owner) {
            this.message = message;
            this.owner = owner;
            return this;
        }

        public boolean sendAtFront(Handler handler) {
            // The result is captured first because recycle clears the message.
            boolean result = handler.sendMessageAtFrontOfQueue(NullAssertions.checkNotNull(message));
            recycle();
            return result;
        }

        @Override
        public void sendToTarget() {
            NullAssertions.checkNotNull(message).sendToTarget();
            recycle();
        }

        private void recycle() {
            // Dropping the references stops a pooled wrapper from holding a Message or a sender.
            message = null;
            owner = null;
            release(this);
        }
    }
}
