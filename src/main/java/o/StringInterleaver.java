package o;

/**
 * Utility class for interleaving two strings, where the first must be as long as
 * the second or one character longer.
 */
public final class StringInterleaver {
    static String interleave(final String appId, final String appName) {
        // The first string must equal the second in length or be one longer. For example, "abc"
        // and "xy" give "axbyc".
        int isAppshaDifference = appId.length() - appName.length();
        if (isAppshaDifference < 0 || isAppshaDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        final StringBuilder sb = new StringBuilder(appId.length() + appName.length());
        for (int i = 0; i < appId.length(); i++) {
            sb.append(appId.charAt(i));
            // When the second string is one shorter, this skips it at the last position.
            if (appName.length() > i) {
                sb.append(appName.charAt(i));
            }
        }
        return sb.toString();
    }
}
