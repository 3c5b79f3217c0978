package o;

import android.os.Build;

import java.io.File;

/**
 * Whether this device is rooted, as the app info request reports it (its RoutedEnabled header): a
 * su binary in a system path, or a build signed with test keys.
 */
public class RuntimeFlags {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};

    public boolean isEnabled() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
