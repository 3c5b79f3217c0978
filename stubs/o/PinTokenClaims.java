// Stands in for Nimbus JOSE's JWTClaimsSet (com.nimbusds.jwt.JWTClaimsSet) and its Builder under the gift card PIN
// use case's name: holds a real one; toString is its JSON. subject(list) sets the audience, as Nimbus takes a list there.
package o;

import com.nimbusds.jwt.JWTClaimsSet;

import java.util.Date;
import java.util.List;

public final class PinTokenClaims {
    private final JWTClaimsSet real;

    private PinTokenClaims(JWTClaimsSet real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Builder {
        private final JWTClaimsSet.Builder real = new JWTClaimsSet.Builder();

        public Builder issuer(String issuer) {
            real.issuer(issuer);
            return this;
        }

        public Builder claim(String name, Object value) {
            real.claim(name, value);
            return this;
        }

        public Builder subject(List<String> audience) {
            real.audience(audience);
            return this;
        }

        public Builder expiresAt(Date time) {
            real.expirationTime(time);
            return this;
        }

        public Builder notBefore(Date time) {
            real.notBeforeTime(time);
            return this;
        }

        public Builder issuedAt(Date time) {
            real.issueTime(time);
            return this;
        }

        public PinTokenClaims build() {
            return new PinTokenClaims(real.build());
        }
    }
}
