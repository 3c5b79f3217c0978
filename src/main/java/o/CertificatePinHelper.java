/*
 * Derives hashes of a certificate's encoded public key and formats them as pin strings. Both hash
 * methods wrap the key bytes through getTransitionTimeMs.extraCallback.onNavigationEvent and then
 * call a different method on the result. pin uses publicKeyDigest and prefixes the result's
 * onNavigationEvent text with sha256/.
 */
package o;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinHelper {
    private CertificatePinHelper() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored.
     */
    public CertificatePinHelper(kotlin.jvm.internal.DefaultConstructorMarker dx) {
        this();
    }

    public final getTransitionTimeMs publicKeyHash(X509Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "");
        // getEncoded gives the key's standard encoded form, so the hash covers the whole key
        // structure and not just the raw key bits.
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "");
        return getTransitionTimeMs.extraCallback.onNavigationEvent(getTransitionTimeMs.onMessageChannelReady, encoded, 0, 0, 3, null).ICustomTabsCallback$Stub();
    }

    public final getTransitionTimeMs publicKeyDigest(X509Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "");
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "");
        return getTransitionTimeMs.extraCallback.onNavigationEvent(getTransitionTimeMs.onMessageChannelReady, encoded, 0, 0, 3, null).onRelationshipValidationResult();
    }

    public final String pin(Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "");
        // Only X509Certificate instances are accepted; any other Certificate type throws
        // IllegalArgumentException.
        if (certificate instanceof X509Certificate) {
            return ("sha256/" + publicKeyDigest((X509Certificate) certificate).onNavigationEvent());
        }
        throw new IllegalArgumentException("Certificate pinning requires X509 certificates".toString());
    }
}
