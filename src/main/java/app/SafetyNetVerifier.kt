/*
 * Asks SafetyNet to attest this app and checks the answer on the device before reporting it.
 * requestAttestation records the package name, signing certificate digests, APK digest, a fresh
 * nonce and the request time, then calls attest with listeners bound to the Activity. A response
 * flows through handleResponse to parseJws, which checks the signing chain before decoding the
 * payload, and then to isValid, which compares the payload with the recorded values. isValid reads
 * these lateinit fields, so it only works after requestAttestation has run. The callback gets
 * either onResult with the two integrity flags or onError with code 998, 999 or 1001.
 */
package app

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import org.json.JSONObject
import pl.ixvenia.prd.R
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SafetyNetVerifier(private val context: Context) {

    private lateinit var nonce: ByteArray
    /**
     * Wall-clock time just before attest is called; isValid measures the response timestamp
     * against it.
     */
    private var timestampMillis: Long = 0
    private lateinit var packageName: String
    private lateinit var certificateDigests: List<String>
    private lateinit var apkDigest: String
    /**
     * Holds the latest parsed payload, or null when the JWS failed to split, verify or parse.
     */
    private var safetyNetResponse: SafetyNetResponse? = null

    private val successListener = OnSuccessListener<SafetyNetApi.AttestationResponse> { response ->
        handleResponse(response)
    }

    private val failureListener = OnFailureListener { e ->
        handleFailure(e)
    }
    private val random = SecureRandom()
    private var callback: AttestationCallback? = null

    fun setCallback(callback: AttestationCallback?) {
        this.callback = callback
    }

    private fun handleResponse(response: SafetyNetApi.AttestationResponse) {
        // parseJws already returns null for a bad signature, so both an unverified and an
        // unparsable response end up as error 998 below.
        safetyNetResponse = parseJws(response.jwsResult)
        safetyNetResponse?.let {
            // Only a response that claims both CTS profile match and basic integrity is compared
            // with the request; if either flag is false it goes straight to onResult. Example: cts
            // false and basic true gives onResult(false, true) with no nonce or digest check.
            if (it.isCtsProfileMatch() && it.isBasicIntegrity()) {
                if (isValid(safetyNetResponse)) {
                    callback?.onResult(it.isCtsProfileMatch(), it.isBasicIntegrity())
                } else {
                    callback?.onError(1001, "Response payload validation failed")
                }
            } else {
                callback?.onResult(it.isCtsProfileMatch(), it.isBasicIntegrity())
            }
        } ?: kotlin.run {
            callback?.onError(998, "Response parsing failed")
        }
    }

    private fun handleFailure(e: Exception) {
        if (e is ApiException) {
            val apiException = e
            AppLog.d("Error! SafetyNet result:" +
                    " " + CommonStatusCodes.getStatusCodeString(apiException.statusCode) +
                    ": " + apiException.statusMessage
            )
        } else {
            AppLog.d("Error! SafetyNet result: " + e.message)
        }
        // The API status text only goes to the log; the callback always gets 999 with the same
        // message, whatever the cause.
        callback?.onError(999,"Call to SafetyNetApi.attest was not successful")
    }

    fun requestAttestation() {
        this.packageName = context.packageName
        // Digests are recorded before the request so that isValid compares the payload with values
        // from the same run.
        certificateDigests = ApkDigests.getCertificateDigests(context, this.packageName)
        AppLog.d("apkCertificateDigests:" + Arrays.asList(certificateDigests)
            .toString())
        apkDigest = ApkDigests.getApkDigest(context)
        AppLog.d("apkDigest: $apkDigest")
        // A new 32-byte random nonce for each request means a payload carrying the nonce of an
        // earlier request fails in isValid.
        this.nonce = this.generateNonce()
        this.timestampMillis = System.currentTimeMillis()
        SafetyNet.getClient(context)
            .attest(this.nonce, context.resources.getString(R.string.google_api_dev_key))
            .addOnSuccessListener(context as Activity, successListener)
            .addOnFailureListener(context as Activity, failureListener)
    }

    private fun generateNonce(): ByteArray {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return bytes
    }

    private fun parseJws(jwsResult: String?): SafetyNetResponse? {
        jwsResult ?: return null

        // Splits on literal dots and drops trailing empty parts. Example: "h.p.s." gives three
        // parts and is accepted, while "h.p" gives two and yields null.
        val jv = jwsResult.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        if (jv.size == 3) {
            // The payload is read only once its signature and certificate chain check out.
            if (!isSignatureValid(jv)) {
                return null
            }
            // The payload part is base64url and is decoded only after the signature check has
            // passed.
            val payload = String(Base64.decode(jv[1], Base64.URL_SAFE))
            return SafetyNetResponse.parse(payload)
        } else {
            // There should be three parts in the JWS result.
            return null
        }
    }

    /**
     * Checks that the x5c certificate chain in the JWS header is trusted by the device, that its
     * leaf certificate was issued to attest.android.com, and that this certificate signed the
     * header and payload.
     */
    private fun isSignatureValid(jv: List<String>): Boolean {
        return try {
            val header = JSONObject(String(Base64.decode(jv[0], Base64.URL_SAFE)))
            // A header without an x5c array throws here, and the catch below turns that into
            // false.
            val x5c = header.getJSONArray("x5c")
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val chain = Array(x5c.length()) {
                certificateFactory.generateCertificate(
                    ByteArrayInputStream(Base64.decode(x5c.getString(it), Base64.DEFAULT))
                ) as X509Certificate
            }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted roots.
            trustManagerFactory.init(null as KeyStore?)
            (trustManagerFactory.trustManagers[0] as X509TrustManager).checkServerTrusted(chain, "RSA")
            val altNames = chain[0].subjectAlternativeNames ?: emptyList()
            // Each alternative name is a list of type and value, and type 2 is a DNS name. The
            // leaf must list exactly attest.android.com; a certificate with no alternative names
            // fails.
            if (altNames.none { it[0] == 2 && it[1] == "attest.android.com" }) {
                return false
            }
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initVerify(chain[0])
            // The signed input is the header and payload text as they appear in the JWS, joined by
            // a dot, not the decoded bytes.
            signature.update((jv[0] + "." + jv[1]).toByteArray())
            signature.verify(Base64.decode(jv[2], Base64.URL_SAFE))
        } catch (e: Exception) {
            // Any failure in decoding, trust, name or signature steps becomes false, so parseJws
            // returns null.
            false
        }
    }

    /**
     * Checks the parsed attestation payload against the nonce, package name, request time and
     * digests of this request.
     *
     * @param response parsed payload of the SafetyNet attestation response.
     * @return true if and only if the payload is valid.
     */
    private fun isValid(response: SafetyNetResponse?): Boolean {
        // check for null pointer first
        if (response == null) {
            AppLog.e("SafetyNetResponse is null.")
            return false
        }
        // Check that the nonce equals the one that we sent earlier
        val base64Nonce = Base64.encodeToString(this.nonce, Base64.DEFAULT).trim { it <= ' ' }
        if (base64Nonce != response.getNonce()) {
            AppLog.e("invalid nonce, expected = \"$base64Nonce\"")
            AppLog.e(
                "invalid nonce, response   = " +
                        "\"${response.getNonce()}\""
            )
            return false
        }
        // Check that the package names are the same.
        if (!this.packageName.equals(response.getApkPackageName(), ignoreCase = true)) {
            AppLog.e(
                "invalid packageName, expected = \"${this.packageName}\""
            )
            AppLog.e(
                "invalid packageName, response = " +
                        "\"${response.getApkPackageName()}\""
            )
            return false
        }
        // Check that the response is recent enough.
        val timestampDuration = response.getTimestampMs() - this.timestampMillis
        if (timestampDuration > maxResponseAgeMillis) {
            AppLog.e(
                "Duration calculated from the timestamp of" +
                        " response \"$timestampDuration \" exceeds permitted duration of" +
                        " \"$maxResponseAgeMillis\""
            )
            return false
        }

        // Check that the certificate digests are the same.
        if (!Arrays.equals(this.certificateDigests.toTypedArray(), response.getApkCertificateDigests())) {
            AppLog.e(
                "invalid apkCertificateDigest, local/expected = "
                        + Arrays.asList(this.certificateDigests).toString()
            )
            AppLog.e(
                "invalid apkCertificateDigest, response = " + Arrays.asList(
                    *response.getApkCertificateDigests()
                ).toString()
            )
            return false
        }

        // check APK Digest
        if (apkDigest != response.getApkDigest()) {
            AppLog.e("invalid ApkDigest, local/expected = \"$apkDigest\"")
            AppLog.e("invalid ApkDigest, response = \"${response.getApkDigest()}\"")
            return false
        }

        // All checks passed.
        return true
    }

    companion object {
        // 2 minutes in millis
        private var maxResponseAgeMillis = 1000 * 60 * 2
    }
}
