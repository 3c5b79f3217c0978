// Stands in for Gson's $Gson$Preconditions (com.google.gson.internal) under the release's name o.isInTouchMode:
// onMessageChannelReady(value) is checkNotNull(value).
package o;

import com.google.gson.internal.$Gson$Preconditions;

public final class isInTouchMode {
    private isInTouchMode() {
    }

    public static <T> T onMessageChannelReady(T value) {
        return $Gson$Preconditions.checkNotNull(value);
    }
}
