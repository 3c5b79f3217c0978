/*
 * Adds a payment card in one async chain. addCard first fetches a public key from the repository,
 * encrypts the card number's bytes with that key through Encryptor, and Base64-encodes the result.
 * It then sends that text together with CardUtils.lastDigits(cardNumber, 4) through addVisaCard,
 * and the single result is converted to a stream.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardInput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;
import pl.ixvenia.datasource.model.response.visa.VisaEncryptionKeyOutput;

public final class VisaCardHelper {

    private final VisaRepository repository;
    private final Encryptor encryptor;

    public VisaCardHelper(VisaRepository repository, Encryptor encryptor) {
        Check.checkParameterIsNotNull(repository, "");
        Check.checkParameterIsNotNull(encryptor, "");
        this.repository = repository;
        this.encryptor = encryptor;
    }

    public final DataStream<ResponseWrapper<VisaAddCardOutput>> addCard(String cardNumber) {
        Check.checkParameterIsNotNull(cardNumber, "");
        AsyncValue<ResponseWrapper<VisaAddCardOutput>> called = repository.getVisaEncryptionKey().flatMap((VisaEncryptionKeyOutput encryptionKeyOutput) -> {
            // NO_WRAP is used here for decoding and below for encoding without line breaks, so the
            // encrypted text sent is a single line.
            byte[] publicKeyArr = android.util.Base64.decode(encryptionKeyOutput.getPublicKey(), android.util.Base64.NO_WRAP);

            byte[] cardNumberBytes = cardNumber.getBytes(TextEncodings.CHARSET);
            Check.checkExpressionValueIsNotNull(cardNumberBytes, "");

            byte[] encryptedBytes = encryptor.encrypt(cardNumberBytes, publicKeyArr);
            // A null result from encrypt becomes a NullPointerException error in the stream rather
            // than a request with no card data.
            if (encryptedBytes != null) {
                String encryptedHex = android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP);
                Check.checkExpressionValueIsNotNull(encryptedHex, "");
                String maskedHex = CardUtils.lastDigits(cardNumber, 4);
                return repository.addVisaCard(new VisaAddCardInput(encryptedHex, maskedHex));
            } else {
                AsyncValue<ResponseWrapper<VisaAddCardOutput>> error = AsyncValue.error(new NullPointerException());
                Check.checkExpressionValueIsNotNull(error, "");
                return error;
            }
        });
        Check.checkExpressionValueIsNotNull(called, "");
        return RxConverters.toObservable(called);
    }
}
