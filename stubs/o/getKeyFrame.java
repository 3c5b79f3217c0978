// Stands in for Kotlin's Result (kotlin.Result, an inline class whose -impl statics Java can't name) under the
// protected name o.getKeyFrame, for o.ObjectDescriptions (kotlinx.coroutines' toDebugString): onNavigationEvent is
// constructor-impl (the value itself), onMessageChannelReady exceptionOrNull-impl.
package o;

import kotlin.Result;

public final class getKeyFrame {
    private getKeyFrame() {
    }

    public static Object onNavigationEvent(Object value) {
        return value;
    }

    public static Throwable onMessageChannelReady(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
