/*
 * Immutable description of a trim path: a name, a TrimType, start, end and offset values and an
 * enabled flag, all fixed at construction. ICustomTabsCallback turns it, with the given flags,
 * into a search object that receives this TrimPath, and the LottieDrawable argument is not used.
 */
package o;

import com.airbnb.lottie.LottieDrawable;

public class TrimPath implements MediaBrowserCompat$MediaBrowserImplBase$3 {
    private final boolean enabled;
    private final run end;
    private final String name;
    private final run offset;
    private final run start;
    private final TrimType type;

    public enum TrimType {
        SIMULTANEOUSLY,
        INDIVIDUALLY;

        /**
         * Maps 1 to SIMULTANEOUSLY and 2 to INDIVIDUALLY; any other value, such as 0 or 3, throws
         * IllegalArgumentException.
         */
        public static TrimType fromValue(int value) {
            if (value == 1) {
                return SIMULTANEOUSLY;
            }
            if (value == 2) {
                return INDIVIDUALLY;
            }
            throw new IllegalArgumentException("Unknown trim path type " + value);
        }
    }

    public TrimPath(String name, TrimType type, run start, run end, run offset, boolean enabled) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public TrimType getType() {
        return this.type;
    }

    public run getEnd() {
        return this.end;
    }

    public run getStart() {
        return this.start;
    }

    public run getOffset() {
        return this.offset;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public notify ICustomTabsCallback(LottieDrawable message, getFlags flags) {
        return new search(flags, this);
    }

    @Override
    public String toString() {
        // Only the three values appear; the name, type and enabled flag are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
