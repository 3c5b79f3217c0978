/*
 * Indexes certificates by subject name. For a given certificate, it returns the indexed
 * certificate whose subject matches its issuer and whose public key verifies its signature.
 * Equality and hash code follow the index.
 */
package o;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorFinder implements TrustRootLookup {
  private final Map<X500Principal, Set<X509Certificate>> issuers;

  public TrustAnchorFinder(X509Certificate... certificates) {
    Checks.checkParameterNotNull(certificates, "");
    // Certificates that share a subject are grouped in insertion order, and equal certificates
    // collapse into one set entry.
    Map result = new LinkedHashMap();
    for (X509Certificate cert : certificates) {
      X500Principal dn = cert.getSubjectX500Principal();
      Checks.checkExpressionNotNull(dn, "");
      Set existing = (Set) result.get(dn);
      if (existing == null) {
        existing = new LinkedHashSet();
        result.put(dn, existing);
      }
      existing.add(cert);
    }
    this.issuers = result;
  }

  @Override
  public X509Certificate findTrustedIssuer(X509Certificate cert) {
    Checks.checkParameterNotNull(cert, "");
    X500Principal issuer = cert.getIssuerX500Principal();
    Set<X509Certificate> candidates = this.issuers.get(issuer);
    if (candidates == null) {
      return null;
    }
    // Candidates are tried in insertion order. A verify failure of any kind just moves on to the
    // next candidate, and null is returned when none verifies.
    for (X509Certificate candidate : candidates) {
      boolean valid = false;
      try {
        cert.verify(candidate.getPublicKey());
        valid = true;
      } catch (Exception exception) {
      }
      if (valid) {
        return candidate;
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object other) {
    return other == this || ((other instanceof TrustAnchorFinder) && Checks.areEqual(((TrustAnchorFinder) other).issuers, this.issuers));
  }

  @Override
  public int hashCode() {
    return this.issuers.hashCode();
  }
}
