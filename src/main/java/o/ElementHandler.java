/*
 * Callbacks that a parser of id-tagged elements reports to. The parser asks for each id's type and
 * whether it is a master element, then passes typed values, binary content to read, or master
 * starts.
 */
package o;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public interface ElementHandler {
    int getElementType(int i);

    boolean isMasterElement(int i);

    void putBinaryElement(int i, long j, long j2) throws ParserException;

    void putDoubleElement(int i, double d) throws ParserException;

    void putIntElement(int i, long j) throws ParserException;

    void putStringElement(int i, String str) throws ParserException;

    void readBinary(int i, int i2, ElementInput input) throws IOException;

    void startMasterElement(int i) throws ParserException;
}
