/*
 * Wraps another MediaInput and forwards each method it overrides to it with the same arguments,
 * returning its result and letting its IOExceptions propagate. A subclass can override single
 * methods to change one behaviour while the rest still act on the wrapped input's read, peek and
 * position state.
 */
package common;

import java.io.IOException;

public class ForwardingInput implements MediaInput {
    /**
     * Set once at construction and the target of every forwarded call. Positions reported here are
     * the wrapped input's unless a subclass overrides them.
     */
    private final MediaInput input;

    public ForwardingInput(MediaInput input) {
        this.input = input;
    }

    @Override
    public int read(byte[] target, int targetOffset, int allocationLength) throws IOException {
        return this.input.read(target, targetOffset, allocationLength);
    }

    @Override
    public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return this.input.readFullyOrEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        this.input.readFully(target, offset, length);
    }

    @Override
    public int skip(int max) throws IOException {
        return this.input.skip(max);
    }

    @Override
    public void skipFully(int length) throws IOException {
        this.input.skipFully(length);
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        return this.input.peek(target, offset, length);
    }

    @Override
    public boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return this.input.peekFullyOrEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        this.input.peekFully(target, offset, length);
    }

    @Override
    public boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) throws IOException {
        return this.input.advancePeekPositionOrEnd(length, allowEndOfInput);
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        this.input.advancePeekPosition(length);
    }

    @Override
    public void resetPeekPosition() {
        this.input.resetPeekPosition();
    }

    @Override
    public long getPeekPosition() {
        return this.input.getPeekPosition();
    }

    @Override
    public long getPosition() {
        return this.input.getPosition();
    }

    @Override
    public long getLength() {
        return this.input.getLength();
    }
}
