// Thin class: ASM's ByteVector (served 9.11.1) under the name o.ByteVector, for o.FieldWriter (putShort).
package o;

public class ByteVector extends org.objectweb.asm.ByteVector {
}
