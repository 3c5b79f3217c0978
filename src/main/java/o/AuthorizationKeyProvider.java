package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.UUID;

import javax.crypto.Cipher;

import pl.ixvenia.datasource.model.response.AuthorizationPublicKey;

/**
 * The device's own key, for what the server encrypts for this device (the debit card's details): getPublicKey makes a
 * new RSA pair with a new id and keeps it in SecureStorage, getDeviceKey gives the stored public key (X.509, base64)
 * and its id (empty when there is none) through o.AuthorizationPublicKeyMapper (a key expires in 30 days), decrypt opens a base64 text that the server encrypted with it
 * (RSA/ECB/PKCS1Padding, as o.Encryptor encrypts for a server).
 */
public final class AuthorizationKeyProvider {
    static final String KEY_ID = "DEVICE_KEY_BACKEND_ID";
    static final String PUBLIC_KEY = "DEVICE_KEY_PUBLIC";
    static final String PRIVATE_KEY = "DEVICE_KEY_PRIVATE";
    private final SecureStorage storage;

    public AuthorizationKeyProvider(SecureStorage storage) {
        this.storage = storage;
    }

    public setContentPadding<AuthorizationPublicKey> getDeviceKey() {
        return setContentPadding.fromCallable(() -> (AuthorizationPublicKey) new AuthorizationPublicKeyMapper<>()
                .apply(new ValueHolder<>(orEmpty(storage.read(KEY_ID))), orEmpty(storage.read(PUBLIC_KEY))));
    }

    public lambda$connect$0 getPublicKey() {
        return lambda$connect$0.fromCallable(() -> {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            storage.write(PRIVATE_KEY, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
            storage.write(PUBLIC_KEY, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
            storage.write(KEY_ID, UUID.randomUUID().toString());
            return true;
        });
    }

    public setContentPadding<String> decrypt(String data) {
        return setContentPadding.fromCallable(() -> {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] privateKey = Base64.decode(storage.read(PRIVATE_KEY), Base64.NO_WRAP);
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKey)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        });
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
