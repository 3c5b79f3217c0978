// Thin class: ASM's ByteVector (org.objectweb.asm.ByteVector) under the protected name o.ByteWriter, for o.Node
// (ASM's Label); length is ByteVector's package-private length, kept by the puts o.Node calls.
package o;

import org.objectweb.asm.ByteVector;

class ByteWriter extends ByteVector {
    int length;

    @Override
    public ByteVector putShort(int value) {
        super.putShort(value);
        length = size();
        return this;
    }

    @Override
    public ByteVector putInt(int value) {
        super.putInt(value);
        length = size();
        return this;
    }
}
