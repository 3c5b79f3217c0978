// Stand-in: ZXing's Aztec encoder Token (package-private there) under the protected name o.Segment, for o.ByteRange (BinaryShiftToken): a token after its previous one that writes its bits.
package o;

public abstract class Segment {
    private final Segment previous;

    Segment(Segment previous) {
        this.previous = previous;
    }

    public abstract void write(BitWriter bitWriter, byte[] data);
}
