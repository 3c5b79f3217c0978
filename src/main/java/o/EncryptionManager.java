package o;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.AsyncResult;
import pl.ixvenia.datasource.api.rest.category.AuthorizationService;
import pl.ixvenia.datasource.model.response.EncryptionParty;
import pl.ixvenia.datasource.model.response.EncryptionResult;

/**
 * Encrypts data for a server (a party): prepareKeys fetches the party's public RSA key
 * (o.Encryptor.getKey); encrypt makes a new AES key, encrypts the data with it
 * (AES/GCM, the 12-byte IV first) and the AES key with the party's public key (o.Encryptor).
 */
public class EncryptionManager {
    private final AuthorizationService service;
    private final Encryptor encryptor;

    public EncryptionManager(AuthorizationService service, Encryptor encryptor) {
        this.service = service;
        this.encryptor = encryptor;
    }

    public final Completion prepareKeys(EncryptionParty party) {
        return encryptor.getKey(party);
    }

    public final AsyncResult<EncryptionResult> encrypt(byte[] data, EncryptionParty party) {
        return AsyncResult.fromCallable(() -> {
            byte[] publicKey = encryptor.key(party);
            if (publicKey == null) {
                throw new IllegalStateException("No key of " + party + ": prepareKeys first");
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            byte[] encryptedData = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, encryptedData, 0, iv.length);
            System.arraycopy(sealed, 0, encryptedData, iv.length, sealed.length);
            byte[] encryptedKey = encryptor.encrypt(key.getEncoded(), publicKey);
            if (encryptedKey == null) {
                throw new IllegalStateException("The key of " + party + " can't encrypt");
            }
            return new EncryptionResult(encryptedData, encryptedKey);
        });
    }

    /** encrypt with its default party (mask bit 2): the app's server. */
    public static AsyncResult<EncryptionResult> encryptWithDefaults(EncryptionManager manager, byte[] data, EncryptionParty party, int mask, Object marker) {
        if ((mask & 2) != 0) {
            party = EncryptionParty.GOODIE_SERVER;
        }
        return manager.encrypt(data, party);
    }
}
