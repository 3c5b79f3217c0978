package common;

import android.os.Environment;

import java.io.File;

/** Finds the device's cache directory (the one that needs no context). */
public final class CacheDirLocator {
    private CacheDirLocator() {
    }

    public static File locate() {
        return Environment.getDownloadCacheDirectory();
    }
}
