/*
 * Reads a whole file into a String in a given charset, with UTF-8 as the default through
 * readText$default.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public class MotionKeyAttributes extends printAttributes {
    /**
     * A missing file fails in the FileInputStream constructor, before any reader exists. If
     * reading throws, the reader goes to setViewId.onNavigationEvent with the failure, which is
     * then rethrown; on success it goes there with null.
     */
    public static final String readText(File file, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(charset, "");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = MotionKeyCycle.readText(inputStreamReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                setViewId.onNavigationEvent(inputStreamReader, e);
            }
        }
        setViewId.onNavigationEvent(inputStreamReader, null);
        return text;
    }

    /**
     * Mask bit 1 replaces charset with the default, Charsets.UTF_8.
     */
    public static String readText$default(File file, Charset charset, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            charset = Charsets.UTF_8;
        }
        return readText(file, charset);
    }

    public MotionKeyAttributes() {
    }
}
