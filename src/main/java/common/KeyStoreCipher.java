/*
 * Contract for ciphers that encrypt and decrypt bytes with a KeyStore entry, expose an alias and
 * store values through a Context.
 */
package common;

import android.content.Context;

import java.security.KeyStore;

interface KeyStoreCipher {
    byte[] decrypt(CryptoStorage.Params params, int i, KeyStore.Entry entry, byte[] data) throws Exception;

    byte[] encrypt(CryptoStorage.Params params, int i, KeyStore.Entry entry, byte[] data) throws Exception;

    String getAlias();

    void store(CryptoStorage.Params params, String value, Context context) throws Exception;
}
