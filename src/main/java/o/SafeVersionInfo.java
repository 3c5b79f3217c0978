package o;

import androidx.annotation.Nullable;

/**
 * Reads the version string, returning null when the class that holds it is missing.
 */
public final class SafeVersionInfo {

    @Nullable
    public static String getVersionString() {
        try {
            // Only NoClassDefFoundError is caught; any other failure still propagates.
            return VersionInfo.VERSION.toString();
        } catch (NoClassDefFoundError e) {
            // Version string not present in current classpath.
            return null;
        }
    }
}
