package o;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import app.AsyncResult;
import io.reactivex.Single;
import pl.ixvenia.datasource.api.rest.category.AuthorizationService;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetType;
import pl.ixvenia.datasource.model.response.EncryptionParty;

/**
 * Encrypts data with a server's RSA public key (X.509 encoded), as the Visa card number is sent; null when it can't.
 * With the authorization service, getKey fetches a party's key (api/authorization/certificate/get) that encrypt of a
 * text then uses (the debit card's PIN token, o.GiftCardPinUseCase).
 */
public class Encryptor {
    private final AuthorizationService service;
    private final Map<EncryptionParty, byte[]> keys = new ConcurrentHashMap<>();

    public Encryptor() {
        this(null);
    }

    public Encryptor(AuthorizationService service) {
        this.service = service;
    }

    public byte[] encrypt(byte[] data, byte[] publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    public final Completion getKey(EncryptionParty party) {
        AuthorizationKeyGetType type = party == EncryptionParty.BANK_SERVER ? AuthorizationKeyGetType.Bank : AuthorizationKeyGetType.Goodie;
        return AsyncResult.wrap(service.getServerPublicCertificate(type))
                .map(response -> keys.put(party, Base64.decode(((AuthorizationKeyGetResponse) response).getCertificate(), Base64.NO_WRAP)) == null)
                .ignoreValue();
    }

    byte[] key(EncryptionParty party) {
        return keys.get(party);
    }

    /** The text encrypted with the party's key (getKey first), in base64. */
    public final DeferredValue<String> encrypt(String text, EncryptionParty party) {
        return DeferredValue.wrap(Single.fromCallable(() -> {
            byte[] publicKey = keys.get(party);
            byte[] encrypted = publicKey == null ? null : encrypt(text.getBytes(TextEncodings.CHARSET), publicKey);
            if (encrypted == null) {
                throw new IllegalStateException("No key of " + party + " encrypts the text: getKey first");
            }
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        }));
    }
}
