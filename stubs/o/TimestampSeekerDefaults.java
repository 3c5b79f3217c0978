// Stands in for ExoPlayer's BinarySearchSeeker.TimestampSeeker default onSeekFinished (its companion class) under the
// release's name o.TimestampSeekerDefaults, for o.FrameBinarySearchSeeker: nothing to reset.
package o;

final class TimestampSeekerDefaults {

    private TimestampSeekerDefaults() {
    }

    static void reset(BinarySearchSeeker.TimestampSeeker seeker) {
    }
}
