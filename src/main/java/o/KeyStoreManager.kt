package o

import android.security.KeyPairGeneratorSpec
import android.util.Base64
import com.nimbusds.jose.JOSEException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

internal class KeyStoreManager : KeyStoreApi {

    /**
     * Creates key & certificate it references
     *
     * @param alias
     * An alias name to reference key or certificate
     * @param endDate
     * Date on which key / certificate expires
     * @return signal if key & certificate is generation successful
     */
    override fun createSelfSignedCertificate(alias: String, endDate: Date): Completable {
        // The work runs on the io scheduler because key generation and keystore access block;
        // errors, such as a missing alias, arrive through the returned signal, not the caller's
        // thread.
        return Completable.fromAction { generateKeyPair(alias, endDate) }.subscribeOn(
                Schedulers.io(),
        )
    }

    /**
     * Each keystore method is synchronized on this instance, so generate, import, delete and use
     * never run at the same time from here.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    private fun generateKeyPair(alias: String, endDate: Date) {
        // The certificate is valid from this moment until endDate.
        val startDate = Calendar.getInstance().time

        // Prepare params for self signing certificate
        val specBuilder: KeyPairGeneratorSpec.Builder = KeyPairGeneratorSpec.Builder(appContext)
                // Certificate alias
                .setAlias(alias)
                // ASN.1 certificate X509 Principal
                .setSubject(X500Principal("CN=Example User Certificate, O=Example"))
                // Certificate serial number
                .setSerialNumber(BigInteger.ONE)
                // Date from which signature is valid
                .setStartDate(startDate)
                // Date from which signature is no longer valid
                .setEndDate(endDate)

        // Create self signing certificate
        val generator: KeyPairGenerator =
                KeyPairGenerator.getInstance("RSA", "AndroidKeyStore").apply {
                    initialize(specBuilder.build())
                    // Generating the pair is what stores the key and its self-signed certificate
                    // in AndroidKeyStore under the alias.
                    generateKeyPair()
                }
    }

    /**
     * Returns Base64 encoded X.509 public key
     *
     * @param alias
     * A key alias
     * @return key
     */
    override fun getPublicKeyBase64(alias: String): Task<String> {
        return Task.fromCallable { fetchPublicKeyBase64(alias) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun fetchPublicKeyBase64(alias: String): String {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded with null parameters before any entry can be read or
        // written.
        keyStore.load(null, null)

        // getEntry returns null for an unknown alias; null matches neither branch below, so it
        // throws ClassCastException like any other entry type.
        val entry = keyStore.getEntry(alias, null)
        val publicKey: PublicKey
        when (entry) {
            is KeyStore.PrivateKeyEntry -> publicKey = entry.certificate.publicKey
            is KeyStore.TrustedCertificateEntry -> publicKey =
                    entry.trustedCertificate.publicKey
            else -> throw ClassCastException()
        }

        // NO_WRAP gives a single line of Base64 with no line breaks.
        return Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
    }

    /**
     * Stores given certificate in KeyStore.
     *
     * @param alias
     * A certificate alias name
     * @param encodedCertificate
     * Base64 encoded certificate
     * @return signal if installation of certificate was successful
     */
    override fun importCertificate(alias: String, encodedCertificate: String): Completable {
        return Completable.fromAction { storeCertificate(encodedCertificate, alias) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun storeCertificate(encodedCertificate: String, alias: String) {
        // Malformed Base64 or bytes that are not an X.509 certificate fail here, before the
        // keystore is touched.
        val inputStream = ByteArrayInputStream(Base64.decode(encodedCertificate, Base64.NO_WRAP))
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
                inputStream,
        ) as X509Certificate
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)
        // The entry holds only the certificate, so it can encrypt and build tokens but not decrypt
        // or verify them.
        keyStore.setCertificateEntry(alias, certificate)
    }

    /**
     * Encrypts given data using stored certificate.
     *
     * @param alias
     * A certificate alias name
     * @param data
     * A data that should be transformed
     * @return encrypted data
     */
    override fun encrypt(alias: String, data: ByteArray): Task<ByteArray> {
        return Task.fromCallable { encryptWith(alias, data) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun encryptWith(alias: String, dataToEncrypt: ByteArray): ByteArray {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)

        val entry = keyStore.getEntry(alias, null)
        val publicKey: PublicKey
        when (entry) {
            is KeyStore.PrivateKeyEntry -> publicKey = entry.certificate.publicKey
            is KeyStore.TrustedCertificateEntry -> publicKey =
                    entry.trustedCertificate.publicKey
            else -> throw ClassCastException()
        }

        // With OAEP and SHA-1, a 2048-bit key takes at most 256 - 2*20 - 2 = 214 bytes of input;
        // longer data fails in doFinal.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                .apply {
                    init(Cipher.ENCRYPT_MODE, publicKey)
                }

        return cipher.doFinal(dataToEncrypt)
    }

    /**
     * Decrypts given data using private key of the certificate.
     *
     * @param alias
     * A certificate alias that contains private key
     * @param data
     * A data that should be transformed
     * @return decrypted data
     */
    override fun decrypt(alias: String, data: ByteArray): Task<ByteArray> {
        return Task.fromCallable { decryptWith(alias, data) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun decryptWith(alias: String, dataToDecrypt: ByteArray): ByteArray {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)

        // Only a private key entry can decrypt; an imported certificate or an unknown alias fails
        // this cast.
        val entry: KeyStore.PrivateKeyEntry =
                keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry

        val privateKey: PrivateKey = entry.privateKey

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                .apply {
                    init(Cipher.DECRYPT_MODE, privateKey)
                }

        // The input must be exactly one RSA block, for example 256 bytes for a 2048-bit key.
        return cipher.doFinal(dataToDecrypt)
    }

    /**
     * Creates encrypted token with the given subject using public key of the certificate.
     *
     * @param alias
     * A certificate alias name
     * @param subject
     * A token subject
     * @return serialized token
     */
    override fun createToken(alias: String, subject: String): Task<String> {
        return Task.fromCallable { createTokenWith(alias, subject) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class, JOSEException::class)
    private fun createTokenWith(alias: String, subject: String): String {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)

        val entry = keyStore.getEntry(alias, null)
        val publicKey: RSAPublicKey
        when (entry) {
            is KeyStore.PrivateKeyEntry -> publicKey = entry.certificate.publicKey as RSAPublicKey
            is KeyStore.TrustedCertificateEntry -> publicKey =
                    entry.trustedCertificate.publicKey as RSAPublicKey
            else -> throw ClassCastException()
        }

        val jweAlgorithm = JweAlgorithm.RSAES_PKCS1_V1_5
        val headerBuilder = JwtHeaderSpec(jweAlgorithm, AppConfig.JWT_KEY_ID)

        val claimsBuilder = JwtClaims.Builder()
                .issuer("com.example.prd")
                .subject(subject)
                .audience(listOf("https://app.example"))

        // Token expires ten minutes from now
        val expireAt = Calendar.getInstance().apply {
            // The token is valid for 600 seconds after creation.
            add(Calendar.MINUTE, 10)
        }

        val payload = claimsBuilder
                .expiresAt(expireAt.time)
                .notBefore(Date())
                .issuedAt(Date())
                .jwtId(UUID.randomUUID().toString())
                .build()

        val signer: JwtSigner = EncryptedToken(headerBuilder, payload)
        signer.setKey(RsaKeyEncrypter(publicKey))

        val token = signer.serialize()
        return token
    }

    /**
     * Decrypts given token using private key of the certificate.
     *
     * @param alias
     * A certificate alias that contains private key
     * @param token
     * A serialized token
     * @return claims of the token
     */
    override fun verifyToken(alias: String, token: String): Task<String> {
        return Task.fromCallable { verifyTokenWith(alias, token) }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class, JOSEException::class, ParseException::class)
    private fun verifyTokenWith(alias: String, token: String): String {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)

        // As in decryptWith, the alias must hold a private key entry.
        val entry: KeyStore.PrivateKeyEntry =
                keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry

        val privateKey: PrivateKey = entry.privateKey

        val verifiedToken = EncryptedToken.parse(token).run {
            setVerifier(RsaVerifier(privateKey))
            claims
        }

        return verifiedToken.toString()
    }

    /**
     * Delete all keys in storage
     *
     * @return signal if deletion was successful
     */
    override fun deleteAllKeys(): Completable {
        return Completable.fromAction { deleteAllKeysWith() }.subscribeOn(
                Schedulers.io(),
        )
    }

    @Synchronized
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun deleteAllKeysWith() {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)

        val aliases = keyStore.aliases().iterator()
        // This removes every alias in this app's AndroidKeyStore, generated keys and imported
        // certificates alike.
        aliases.forEach { name ->
            keyStore.deleteEntry(name)
        }
    }

    companion object
}
