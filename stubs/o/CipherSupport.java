// Stands in for App Center's CryptoUtils (com.microsoft.appcenter.utils.crypto.CryptoUtils; its ICryptoFactory and
// ICipher are package-private there) under the protected name o.CipherSupport, for o.RsaKeyStoreSigner
// (CryptoRsaHandler): Factory.create is getCipher, Operation.initialize is init, process is doFinal.
package o;

import java.security.Key;

final class CipherSupport {
    private CipherSupport() {
    }

    interface Factory {
        Operation create(String transformation, String provider) throws Exception;
    }

    interface Operation {
        void initialize(int mode, Key key) throws Exception;

        byte[] process(byte[] data) throws Exception;
    }
}
