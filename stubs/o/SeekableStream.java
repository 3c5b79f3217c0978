// Stands in for ExoPlayer's Mp3Extractor.Seeker (package-private there) under the release's name o.SeekableStream,
// for o.XingSeeker: hasSeekTable, seekToTime, getTimeForPosition and getEndPosition are its isSeekable,
// getSeekPoints, getTimeUs and getDataEndPosition.
package o;

interface SeekableStream {

    boolean hasSeekTable();

    SeekResults.Found seekToTime(long timeUs);

    long getTimeForPosition(long position);

    long getDurationUs();

    long getEndPosition();
}
