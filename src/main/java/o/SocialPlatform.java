/*
 * Maps social platforms to lowercase string keys and back. toString yields the key, and fromValue
 * matches it case-sensitively with equals.
 */
package o;

public enum SocialPlatform {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final Companion Companion = new Companion();

    private final String value;

    private SocialPlatform(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static final SocialPlatform fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        // Falls back to FACEBOOK when no platform matches.
        public final SocialPlatform fromValue(String value) {
            // instagram returns INSTAGRAM, while Instagram, null or any other string falls through
            // to the default.
            for (SocialPlatform entry : values()) {
                if (entry.toString().equals(value)) {
                    return entry;
                }
            }
            return SocialPlatform.FACEBOOK;
        }
    }
}
