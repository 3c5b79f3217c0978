// Stands in for Nimbus JOSE's JWSAlgorithm (com.nimbusds.jose.JWSAlgorithm, final there: no member of it is called)
// under the release's name o.SignatureAlgorithmId, the algorithm type of o.SignatureHeader.
package o;

public final class SignatureAlgorithmId extends AlgorithmId {
    private static final long serialVersionUID = 1L;

    public SignatureAlgorithmId(String name) {
        super(name);
    }
}
