/*
 * Turns a ToolbarActionBar into bytes: two zero-terminated strings, two longs, then a raw byte
 * array. One buffer is reused and reset on every call, so calls on the same instance must not
 * overlap.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EntrySerializer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    private final DataOutputStream out = new DataOutputStream(buffer);

    public byte[] serialize(ToolbarActionBar e) {
        buffer.reset();
        try {
            writeString(out, e.onMessageChannelReady);
            // A null second string is written as empty, which leaves only its terminating zero
            // byte.
            writeString(out, e.onNavigationEvent != null ? e.onNavigationEvent : "");
            out.writeLong(e.extraCallbackWithResult);
            out.writeLong(e.extraCallback);
            out.write(e.ICustomTabsCallback);
            out.flush();
            return buffer.toByteArray();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        // writeBytes keeps only the low eight bits of each char. The trailing zero marks the end
        // of the string.
        out.writeBytes(s);
        out.writeByte(0);
    }
}
