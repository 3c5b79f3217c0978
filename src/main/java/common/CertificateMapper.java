/*
 * Declares a contract mapping one X509 certificate to another certificate.
 */
package common;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
   X509Certificate map(X509Certificate certificate);
}
