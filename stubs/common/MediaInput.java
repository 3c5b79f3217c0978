// Stands in for ExoPlayer's ExtractorInput (com.google.android.exoplayer2.extractor.ExtractorInput) under the
// release's protected name common.MediaInput, for common.ForwardingInput (ForwardingExtractorInput). Written from
// that caller with only its members: the served interface's skipFully(int, boolean) and setRetryPosition are
// implemented by no caller, and its readFully/peekFully/advancePeekPosition with allowEndOfInput stand here
// under the *OrEnd names.
package common;

import java.io.IOException;

public interface MediaInput {
    int read(byte[] target, int targetOffset, int allocationLength) throws IOException;
    boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
    void readFully(byte[] target, int offset, int length) throws IOException;
    int skip(int max) throws IOException;
    void skipFully(int length) throws IOException;
    int peek(byte[] target, int offset, int length) throws IOException;
    boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
    void peekFully(byte[] target, int offset, int length) throws IOException;
    boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) throws IOException;
    void advancePeekPosition(int length) throws IOException;
    void resetPeekPosition();
    long getPeekPosition();
    long getPosition();
    long getLength();
}
