// Stands in for ExoPlayer's SeekMap (com.google.android.exoplayer2.extractor.SeekMap) under the release's protected
// name o.invalidatePanelMenu: extraCallbackWithResult is isSeekable, onMessageChannelReady getSeekPoints,
// ICustomTabsCallback getDurationUs; its nested extraCallback holds the final SeekMap.SeekPoints.
package o;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface invalidatePanelMenu extends SeekMap {
    /** isSeekable */
    boolean extraCallbackWithResult();

    /** getSeekPoints */
    extraCallback onMessageChannelReady(long timeUs);

    /** getDurationUs */
    long ICustomTabsCallback();

    @Override
    default boolean isSeekable() {
        return extraCallbackWithResult();
    }

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return onMessageChannelReady(timeUs).points;
    }

    @Override
    default long getDurationUs() {
        return ICustomTabsCallback();
    }

    /** SeekMap.SeekPoints (final: held here). */
    final class extraCallback {
        public final SeekMap.SeekPoints points;

        public extraCallback(openPanel point) {
            this.points = new SeekMap.SeekPoints(point.point);
        }

        public extraCallback(openPanel first, openPanel second) {
            this.points = new SeekMap.SeekPoints(first.point, second.point);
        }
    }
}
