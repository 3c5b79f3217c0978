/*
 * Checks a License in a fixed order: the minimum SDK version, then an RSA/SHA-256 signature over
 * the signed content using an embedded public key, then the platform and the allowed app
 * identifier. The first failure throws a LicenseException, which verify turns into a failed
 * VerificationResult carrying its message. If every check passes, verify returns a valid result
 * with no message.
 */
package o;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;

import internal.License;

public final class LicenseVerifier {
    /**
     * The third constructor argument is accepted but not stored.
     */
    public class VerificationResult {
        Boolean valid;
        String message;

        VerificationResult(Boolean bool, String str, String str2) {
            this.valid = bool;
            this.message = str;
        }

        public boolean isValid() {
            return this.valid;
        }

        public String getMessage() {
            return this.message;
        }
    }

    /**
     * A version that cannot be parsed is only printed, so the signature check still runs.
     */
    private void checkSignatureAndVersion(License licensePayload) throws LicenseException, SignatureException {
        boolean verified;
        try {
            // lets the compiler accept the ParseException catch below
            if (false) {
                throw (ParseException) null;
            }
            if (licensePayload.minimumSdkVersion != null) {
                // Throws only when the running SDK version compares lower than the license
                // minimum. A license with no minimum skips this check.
                if (License.SemVersion.parse(SdkInfo.getVersion()).compareTo(License.SemVersion.parse(licensePayload.minimumSdkVersion)) < 0) {
                    throw new LicenseException("This license is designed for a newer version of the SDK");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        PublicKey publicKey = loadPublicKey();
        byte[] signatureBytes = Base64.decode(licensePayload.getSignature(), 0);
        byte[] bytes = licensePayload.getSignedContent().getBytes();
        // Stays false if the algorithm or key is rejected, since those exceptions are only
        // printed, so both cases end in the invalid-signature LicenseException. A
        // SignatureException from update or verify leaves the method and is mapped by verify.
        verified = false;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update(bytes);
            verified = signature.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (InvalidKeyException e3) {
            e3.printStackTrace();
        }
        if (!verified) {
            throw new LicenseException("The signature of your license is not valid. Please try to redownload your license from your customer dashboard at https://www.licensing.example/login.");
        }
    }

    private void checkPlatformAndBundle(License licensePayload) throws LicenseException {
        // The platform must equal "android", ignoring case.
        if (!licensePayload.getPlatform().equalsIgnoreCase("android")) {
            throw new LicenseException("The license that you specified is for another platform. Please download your license for the Android platform from your customer dashboard at https://www.licensing.example/login.");
        }
        // Compares against the running app's bundle identifier as reported by SdkInfo.
        if (!licensePayload.isAppIdentifierAllowed(SdkInfo.getBundleId())) {
            throw new LicenseException("The bundle identifiers that you specified in your license file do not match the app's bundle identifier. Please update and redownload your license from your customer dashboard at https://www.licensing.example/login.");
        }
    }

    /**
     * Returns null instead of throwing if the key cannot be decoded or built.
     */
    private PublicKey loadPublicKey() {
        try {
            byte[] keyBytes = Base64.decode("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEApyrjkkhdA7Si3lEBqQLD\n8akWnd7jMCy7PQ5oKky4VDjHMFDR9cISLloI+X1bh/MJp71mdMWpYUfGl3A/Y3Og\n03iKJMlrtcchDaSBI7oB7Dmr9sFfRdCKL4CbVPFQuGy4qj37dpESg61TCr7Poj50\nFf7b2idrnqB6uq5K4OrPYJyxa2QgI6VmSBJmp34xOC6YvTNK4iu2OsWsMtW2GkaR\n0qD9Ge74ya4O354peaZGdaVvh01wJ7lT0eL0a6I8G5JzsfGRIZuavmzWb+fArGTW\n0rONuD8jnXRwfsgmWAKIQgQgAeiIF9Y09H/zSSf5eb/NMKctOXcQ6qTUTBqW111x\nBrhl5Ztmxs0SMNgMqxVP+9+tzsdomx4HucvF6GEwhtbmAB8hboWs/OjmmpvHnTUs\nLkMcu37eCXidh0A+zEVIotmuO/LQS2rUz/1FbvWj5BFdn2Bp2QU2gCmoV+rak/sx\nDFmc1jZTLsyD1foBAZ6uI7KIvaZ1NRx2cYYzzpUxH1fvk2bb4mnrZWcU0fALRJYP\n1OLkVMMmsb0SOkNHUkwUzWMzhGpnkX8E4qvSMnqQCuluqQ3e5+f+xp4gf58EhvV0\n2nqyQ+aSzxZsWDGlkUZG9GxRBAYPDkqQ7JGU/vWdjXu+FzsK3GbgjZTgKWSKvU3g\nOIpYWB/GJLdzcHYyuOGxGF8CAwEAAQ==", 0);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * The signature and version are checked before the platform, so a license failing both reports
     * the signature or version message.
     */
    public VerificationResult verify(License licensePayload) {
        try {
            checkSignatureAndVersion(licensePayload);
            checkPlatformAndBundle(licensePayload);
            return new VerificationResult(true, null, null);
        } catch (SignatureException e) {
            return new VerificationResult(false, "Signature of given license was invalid.", null);
        } catch (LicenseException e2) {
            return new VerificationResult(false, e2.getMessage(), null);
        }
    }
}
