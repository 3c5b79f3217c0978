// Stands in for Kotlin's ResultKt (kotlin.ResultKt) under the protected name o.getKeyFramePositions, for
// o.ObjectDescriptions: onMessageChannelReady is createFailure.
package o;

import kotlin.ResultKt;

public final class getKeyFramePositions {
    private getKeyFramePositions() {
    }

    public static Object onMessageChannelReady(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
