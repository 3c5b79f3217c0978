/*
 * An immutable description of one data read: its id, URI, headers, start position, length and
 * flags, plus the Compatibility it was built from. Ids come from a counter shared by the whole
 * process.
 */
package o;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataRequest {
    private static final AtomicLong NEXT_ID = new AtomicLong();
    public final Compatibility compatibility;
    public final long flags;
    public final Map<String, List<String>> headers;
    public final long id;
    public final long length;
    public final long position;
    public final Uri uri;

    /**
     * The counter is atomic, so ids stay unique across threads; the first call returns 0.
     */
    public static long nextId() {
        return NEXT_ID.getAndIncrement();
    }

    public DataRequest(long id, Compatibility dataSpec, long position) {
        // Takes the URI from the Compatibility's onRelationshipValidationResult field and uses an
        // empty header map, a length of 0 and flags of 0.
        this(id, dataSpec, dataSpec.onRelationshipValidationResult, Collections.emptyMap(), position, 0, 0);
    }

    public DataRequest(long id, Compatibility dataSpec, Uri uri, Map<String, List<String>> headers, long position, long length, long flags) {
        this.id = id;
        this.compatibility = dataSpec;
        this.uri = uri;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.flags = flags;
    }
}
