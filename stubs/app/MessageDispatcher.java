// Stands in for ExoPlayer's HandlerWrapper (com.google.android.exoplayer2.util.HandlerWrapper, in its 2.15 form whose
// messages are HandlerWrapper.Message; the served 2.14.2 hands out android.os.Message) under the release's name
// app.MessageDispatcher, for app.HandlerMessageSender (a copy of SystemHandlerWrapper): the members it implements.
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
