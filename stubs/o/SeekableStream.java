// Stands in for ExoPlayer's Mp3Extractor.Seeker (package-private there) under the release's name o.SeekableStream.
// Its implementations name its members in two forms: o.XingSeeker's hasSeekTable, seekToTime, getTimeForPosition,
// getDurationUs and getEndPosition, and o.PositionIndex's isSeekable, getPoints, getTime, getStart and getEnd (the
// served isSeekable, getSeekPoints, getTimeUs, getDurationUs and getDataEndPosition). Each form hands on to the
// other, so an implementation overrides one member of each pair.
package o;

interface SeekableStream {

    default boolean hasSeekTable() {
        return isSeekable();
    }

    default boolean isSeekable() {
        return hasSeekTable();
    }

    default SeekResults.Found seekToTime(long timeUs) {
        return new SeekResults.Found(getPoints(timeUs).points);
    }

    default SeekIndex.Points getPoints(long timeUs) {
        return new SeekIndex.Points(seekToTime(timeUs).points);
    }

    default long getTimeForPosition(long position) {
        return getTime(position);
    }

    default long getTime(long position) {
        return getTimeForPosition(position);
    }

    default long getDurationUs() {
        return getStart();
    }

    default long getStart() {
        return getDurationUs();
    }

    default long getEndPosition() {
        return getEnd();
    }

    default long getEnd() {
        return getEndPosition();
    }
}
