/*
 * Implements KeyStoreCipher with a 2048-bit RSA key pair held in the Android key store.
 * generateKey creates the pair under an alias; encrypt uses the public key from the entry's
 * certificate and decrypt uses its private key, both through an RSA/ECB/PKCS1Padding cipher
 * obtained from the factory. The key must be generated before either call, since both cast the
 * entry to KeyStore.PrivateKeyEntry.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateExpiredException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/** RSA encryption backed by the Android key store. */
class RsaKeyStoreSigner implements KeyStoreCipher {
  @SuppressLint({"InlinedApi", "TrulyRandom"}) @Override public void generateKey(
      CipherSupport.Factory random, String keyAlias, Context context) throws Exception {
    // The self-signed certificate is valid from now until one year ahead; after that, encrypt
    // refuses the key.
    Calendar end = Calendar.getInstance();
    end.add(Calendar.YEAR, 1);
    KeyPairGenerator kpGenerator =
        KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
    AlgorithmParameterSpec spec =
        new KeyPairGeneratorSpec.Builder(context).setAlias(keyAlias)
            .setSubject(new X500Principal("CN=" + keyAlias))
            .setStartDate(new Date())
            .setEndDate(end.getTime())
            .setSerialNumber(BigInteger.TEN)
            .setKeySize(2048)
            .build();
    kpGenerator.initialize(spec);
    kpGenerator.generateKeyPair();
  }

  private CipherSupport.Operation cipherFor(CipherSupport.Factory random, int apiLevel) throws Exception {
    // The cipher provider depends on the API level.
    String provider = apiLevel >= 23 ? "AndroidKeyStoreBCWorkaround"
        : "AndroidOpenSSL";
    return random.create("RSA/ECB/PKCS1Padding", provider);
  }

  @Override
  public byte[] encrypt(CipherSupport.Factory random, int apiLevel, KeyStore.Entry entry, byte[] data)
      throws Exception {
    CipherSupport.Operation cipher = cipherFor(random, apiLevel);
    X509Certificate certificate =
        (X509Certificate) ((KeyStore.PrivateKeyEntry) entry).getCertificate();
    try {
      // Only expiry is turned into an InvalidKeyException; a certificate that is not yet valid
      // throws its own exception unchanged.
      certificate.checkValidity();
    } catch (CertificateExpiredException e) {
      throw new InvalidKeyException(e);
    }

    Key key = certificate.getPublicKey();
    cipher.initialize(Cipher.ENCRYPT_MODE, key);
    return cipher.process(data);
  }

  @Override
  public byte[] decrypt(CipherSupport.Factory random, int apiLevel, KeyStore.Entry entry, byte[] data)
      throws Exception {
    CipherSupport.Operation cipher = cipherFor(random, apiLevel);
    // Decryption reads the private key directly and does no certificate validity check.
    PrivateKey key = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
    cipher.initialize(Cipher.DECRYPT_MODE, key);
    return cipher.process(data);
  }

  @Override public String getAlgorithm() {
    return "RSA/ECB/PKCS1Padding/2048";
  }
}
