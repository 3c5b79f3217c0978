// Thin class: ExoPlayer's PsDurationReader.readScrValueFromPack (com.google.android.exoplayer2.extractor.ts, a
// package-private class: run by reflection) under the release's name app.ClockReferenceReader, for app.SeekExtractor.
package app;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.lang.reflect.Method;

public final class ClockReferenceReader {
    private static Method readScr;

    private ClockReferenceReader() {
    }

    public static long readClockReference(PacketBuffer buffer) {
        try {
            if (readScr == null) {
                Method method = Class.forName("com.google.android.exoplayer2.extractor.ts.PsDurationReader")
                        .getDeclaredMethod("readScrValueFromPack", ParsableByteArray.class);
                method.setAccessible(true);
                readScr = method;
            }
            return (Long) readScr.invoke(null, buffer.toParsable());
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown by the real reader also arrive here inside
            // InvocationTargetException, so callers see IllegalStateException rather than the
            // original exception.
            throw new IllegalStateException(e);
        }
    }
}
