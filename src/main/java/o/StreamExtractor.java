/*
 * The contract for a media extractor that a Factory creates per player identity. It is initialised
 * with a reader, uri, headers, position, length and sink, and offers read, seek, cancel and close.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface StreamExtractor {

    public interface Factory {
        StreamExtractor createExtractor(PlayerIdentity playerIdentity);
    }

    void cancel();

    void close();

    long getPosition();

    void init(InputReader reader, Uri uri, Map<String, List<String>> headers, long position, long length,
            ExtractorSink sink) throws IOException;

    int read(SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);
}
