/*
 * Abstract writer for a Request that may fail with IOException, plus a static instance slot.
 */
package o;

import java.io.IOException;

public abstract class RequestWriter {
    public static RequestWriter instance;

    public abstract void write(Request protocol) throws IOException;
}
