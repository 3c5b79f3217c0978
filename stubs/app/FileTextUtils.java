// Stands in for Kotlin's file reading (kotlin.io.FilesKt.readText) under the release's name app.FileTextUtils, in its
// default-argument form (mask bit 2: UTF-8).
package app;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileTextUtils {

    private FileTextUtils() {
    }

    public static String readText(File file, Charset charset, int defaults, Object marker) throws IOException {
        return kotlin.io.FilesKt.readText(file, (defaults & 2) != 0 ? kotlin.text.Charsets.UTF_8 : charset);
    }
}
