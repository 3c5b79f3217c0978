// Stands in for Glide's Preconditions (com.bumptech.glide.util.Preconditions, final) under the protected name o.fromQueueItem:
// onMessageChannelReady is checkNotNull, for o.ByteArrayValue (Glide's BytesResource).
package o;

import com.bumptech.glide.util.Preconditions;

final class fromQueueItem {
    private fromQueueItem() {
    }

    /** checkNotNull */
    static <T> T onMessageChannelReady(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
