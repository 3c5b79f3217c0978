/*
 * Turns a payload into the US-ASCII bytes of its string form. Packs the bit length of a byte array
 * into an 8-byte long.
 */
package o;

import com.nimbusds.jose.util.ByteUtils;
import com.nimbusds.jose.util.IntegerOverflowException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ByteConverter {

    public static byte[] toBytes(final PayloadView payloadView) {
        return ByteConverter.toBytes(payloadView.getPayload());
    }

    public static byte[] toBytes(final Payload payload) {
        String str = payload.toString();
        return str.getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] toLongBytes(final byte[] byteArray) throws IntegerOverflowException {
        int intVal = ByteUtils.bitLength(byteArray);
        // ByteBuffer writes big-endian, so a 16-byte input (bit length 128) yields seven zero
        // bytes followed by 0x80.
        return ByteBuffer.allocate(Long.BYTES).putLong(intVal).array();
    }
}
