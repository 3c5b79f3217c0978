// Stands in for Okio's factory class (okio.Okio) under the app's name: hands on to the real one.
package o;

import java.io.File;
import java.io.FileNotFoundException;
import okio.Okio;

public final class access$002 {
    private access$002() {
    }

    /** Okio.source(File): throws FileNotFoundException for a missing file. */
    public static access$402 onNavigationEvent(File file) throws FileNotFoundException {
        return new access$402(Okio.source(file));
    }
}
