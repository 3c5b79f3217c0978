// Thin class: ASM's ByteVector (served 9.11.1) under the protected name o.BytecodeBuffer; putByteAndShort is its
// package-private put12 (a byte, then a short).
package o;

import org.objectweb.asm.ByteVector;

public class BytecodeBuffer extends ByteVector {
    public BytecodeBuffer putByteAndShort(int byteValue, int shortValue) {
        putByte(byteValue);
        putShort(shortValue);
        return this;
    }
}
