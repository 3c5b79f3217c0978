/*
 * Static entry points that forward temp-file creation and whole-file text reading to TempFileUtils
 * and FileTextUtils, passing every argument unchanged.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileHelpers extends TempFileUtils {
    public static File newTempFile(String str, String str2, File file, int i, Object obj) {
        return TempFileUtils.createTempFile(str, str2, file, i, obj);
    }

    public static String readFileText(File file, Charset charset, int i, Object obj) throws IOException {
        return FileTextUtils.readText(file, charset, i, obj);
    }
}
