/*
 * Creates a temporary file through File.createTempFile and rethrows any failure as is, so callers
 * need no throws clause. The default-argument bridge uses the prefix tmp, a null suffix and a null
 * directory.
 */
package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

class TempFileUtils extends FileUtilsBase {
    public static File createTempFile$default(String str, String str2, File file, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "tmp";
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            file = null;
        }
        return createTempFile(str, str2, file);
    }

    public static final File createTempFile(String prefix, String suffix, File directory) {
        try {
            Intrinsics.checkNotNullParameter(prefix, "");
            // A null suffix becomes .tmp and a null directory means the system temp directory. A
            // prefix shorter than three characters throws IllegalArgumentException.
            File createTempFile = File.createTempFile(prefix, suffix, directory);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "");
            return createTempFile;
        } catch (Throwable thrown) {
            // An IOException reaches the caller unwrapped, even though the method declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    public TempFileUtils() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
