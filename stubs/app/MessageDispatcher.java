// Stands in for ExoPlayer's HandlerWrapper (com.google.android.exoplayer2.util.HandlerWrapper, whose messages are
// HandlerWrapper.Message) under the release's name app.MessageDispatcher, for app.HandlerMessageSender (a copy of
// SystemHandlerWrapper): the members it implements. The served 2.19.1's interface also declares getLooper,
// sendEmptyMessageDelayed, postDelayed and postAtFrontOfQueue, which the copy doesn't implement, so it can't extend it.
package app;

import androidx.annotation.Nullable;

interface MessageDispatcher {
    boolean hasMessages(int what);

    DispatchableMessage obtainMessage(int what);

    DispatchableMessage obtainMessage(int what, @Nullable Object obj);

    DispatchableMessage obtainMessage(int what, int arg1, int arg2);

    DispatchableMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj);

    boolean sendMessageAtFrontOfQueue(DispatchableMessage message);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageAtTime(int what, long uptimeMillis);

    void removeMessages(int what);

    void removeCallbacksAndMessages(@Nullable Object token);

    boolean post(Runnable runnable);
}
