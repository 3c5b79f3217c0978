// Stands in for Kotlin's file helpers (kotlin.io.FilesKt) under the release's name app.TempFileUtils: createTempFile in its
// default-argument form (mask bits 1, 2, 4: prefix "tmp", no suffix, no directory).
package app;

import java.io.File;

public class TempFileUtils {

    @SuppressWarnings("deprecation")
    public static File createTempFile(String prefix, String suffix, File directory, int defaults, Object marker) {
        return kotlin.io.FilesKt.createTempFile((defaults & 1) != 0 ? "tmp" : prefix, (defaults & 2) != 0 ? null : suffix,
                (defaults & 4) != 0 ? null : directory);
    }
}
