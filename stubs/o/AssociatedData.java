// Thin class: Nimbus JOSE's AAD (com.nimbusds.jose.crypto.impl.AAD) under the protected name o.AssociatedData, for
// o.JweCrypto.
package o;

import com.nimbusds.jose.crypto.impl.AAD;

final class AssociatedData {
    private AssociatedData() {
    }

    static byte[] compute(EncryptionHeader header) {
        return AAD.compute(header.header);
    }
}
