/*
 * Shifts the read, peek and length values of a wrapped PositionedInput down by a fixed offset, so
 * that the offset point reads as zero.
 */
package app;

final class OffsetInput extends ForwardingInput {
    private final long offsetUs;

    public OffsetInput(PositionedInput input, long offset) {
        super(input);
        // The wrapped input must already be at or past the offset, so getPosition starts
        // non-negative.
        Checks.checkArgument(input.getPosition() >= offset);
        this.offsetUs = offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offsetUs;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - this.offsetUs;
    }

    @Override
    public long getLength() {
        return super.getLength() - this.offsetUs;
    }
}
