/*
 * Turns raw certificate bytes into an X509Certificate through an X.509 CertificateFactory.
 * parseCertificate wraps decodeCertificate and turns any CertificateException into null, so
 * callers see null for null, empty, malformed or non-X.509 input alike.
 */
package o;

import java.io.ByteArrayInputStream;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParser {
    /**
     * Static and shared by every call; when it is null the default factory lookup is used.
     */
    private static Provider provider;

    public static X509Certificate parseCertificate(byte[] certificateBytes) {
        try {
            return decodeCertificate(certificateBytes);
        } catch (CertificateException e) {
            return null;
        }
    }

    public static X509Certificate decodeCertificate(byte[] certificateBytes) throws CertificateException {
        // Null or zero-length input returns null before any factory is created.
        if (certificateBytes == null || certificateBytes.length == 0) {
            return null;
        }
        // Uses the configured provider when one is set, else the platform default.
        CertificateFactory factory = provider != null ? CertificateFactory.getInstance("X.509", provider) : CertificateFactory.getInstance("X.509");
        Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(certificateBytes));
        if (certificate instanceof X509Certificate) {
            return (X509Certificate) certificate;
        }
        // A certificate of another type becomes a CertificateException naming that type.
        throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
    }
}
