// Thin class: Nimbus JOSE's ByteUtils (com.nimbusds.jose.util.ByteUtils) under the protected name o.BitLengths, for
// o.JweCrypto.
package o;

import com.nimbusds.jose.util.ByteUtils;
import com.nimbusds.jose.util.IntegerOverflowException;

final class BitLengths {
    private BitLengths() {
    }

    static int byteLength(int bitLength) {
        return ByteUtils.byteLength(bitLength);
    }

    static int safeBitLength(byte[] bytes) throws IntegerOverflowException {
        return ByteUtils.safeBitLength(bytes);
    }
}
