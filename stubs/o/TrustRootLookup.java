// Stands in for OkHttp's TrustRootIndex (okhttp3.internal.tls.TrustRootIndex) under the release's name
// o.TrustRootLookup: findByIssuerAndSignature is findTrustedIssuer.
package o;

import java.security.cert.X509Certificate;
import okhttp3.internal.tls.TrustRootIndex;

public interface TrustRootLookup extends TrustRootIndex {

    X509Certificate findTrustedIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findTrustedIssuer(cert);
    }
}
