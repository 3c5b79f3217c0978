// Stands in for App Center's CryptoHandler (com.microsoft.appcenter.utils.crypto.CryptoHandler, package-private in
// the served App Center) under the protected name o.KeyStoreCipher, for o.RsaKeyStoreSigner (CryptoRsaHandler).
package o;

import android.content.Context;

import java.security.KeyStore;

interface KeyStoreCipher {
    String getAlgorithm();

    void generateKey(CipherSupport.Factory factory, String alias, Context context) throws Exception;

    byte[] encrypt(CipherSupport.Factory factory, int apiLevel, KeyStore.Entry entry, byte[] data) throws Exception;

    byte[] decrypt(CipherSupport.Factory factory, int apiLevel, KeyStore.Entry entry, byte[] data) throws Exception;
}
