// Stands in for the Kotlin runtime's collection helper under the app's name o.getTouchAnchorId
// (onMessageChannelReady: the index is within the list's indices, as common.ListUtils.isIndexValid).
package o;

import java.util.List;

import common.ListUtils;

public final class getTouchAnchorId {
    private getTouchAnchorId() {
    }

    public static boolean onMessageChannelReady(List<?> list, int index) {
        return ListUtils.isIndexValid(list, index);
    }
}
