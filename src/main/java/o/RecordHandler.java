/*
 * Contract for writing a header, reading frames from a source, and flushing.
 */
package o;

import java.io.IOException;

interface RecordHandler {
    void flush();
    
    void writeHeader(Header header);
    
    boolean readFrame(Source source) throws IOException;
}
