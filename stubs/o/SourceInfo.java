// Stands in for ExoPlayer's MediaSource under the release's name o.SourceInfo: Id is its MediaPeriodId
// (com.google.android.exoplayer2.source.MediaPeriodId), the period that o.DisplayConfig (MediaPeriodInfo) describes.
package o;

public final class SourceInfo {

    private SourceInfo() {
    }

    public static class Id extends com.google.android.exoplayer2.source.MediaPeriodId {

        public Id(Object periodUid) {
            super(periodUid);
        }
    }
}
