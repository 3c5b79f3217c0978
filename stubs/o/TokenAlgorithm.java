// Stands in for Nimbus JOSE's Algorithm (com.nimbusds.jose.Algorithm, its NONE) under the gift card PIN use case's name.
package o;

import com.nimbusds.jose.Algorithm;

public final class TokenAlgorithm extends Algorithm {
    public static final TokenAlgorithm NONE = new TokenAlgorithm(Algorithm.NONE.getName());

    private TokenAlgorithm(String name) {
        super(name);
    }
}
