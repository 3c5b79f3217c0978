/*
 * Writes an opcode word to a BytecodeBuffer in a form chosen by its top byte, and rejects any top
 * byte not listed.
 */
package o;

public class OpcodeDispatcher {
    static void dispatch(int opcode, BytecodeBuffer delegate) {
        int opType = opcode >>> 24;
        switch (opType) {
            case 19:
            case 20:
            case 21:
                delegate.putByte(opType);
                return;

            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                // Writes the type byte, then bits 8 to 23 as a short: 0x42123400 gives type 66 and
                // 0x1234.
                delegate.putByteAndShort(opType, (16776960 & opcode) >> 8);
                return;

            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                delegate.putInt(opcode);
                return;

            case 23:
            case 18:
            case 17:
            case 16:
                delegate.putByteAndShort(opType, (16776960 & opcode) >> 8);
                return;

            case 22:
                // The short is the top 16 bits, so it carries the type byte itself in its high
                // half.
                delegate.putShort(opcode >>> 16);
                return;

            case 0:
            case 1:
                delegate.putShort(opcode >>> 16);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }
}
