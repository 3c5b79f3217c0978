package o;

/** The way a pager's swipe goes, read from the first offset of the swipe. */
public enum ScrollOffset {
    NEXT,
    PREVIOUS;

    /** A swipe to the next page starts near 0, one to the previous page near 1. */
    public static ScrollOffset fromOffset(float offset) {
        return offset < 0.5f ? NEXT : PREVIOUS;
    }
}
