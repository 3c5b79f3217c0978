// Stands in for Nimbus JOSE's Algorithm (com.nimbusds.jose.Algorithm) under the release's name o.AlgorithmId.
package o;

import com.nimbusds.jose.Algorithm;

public class AlgorithmId extends Algorithm {
    private static final long serialVersionUID = 1L;

    public AlgorithmId(String name) {
        super(name);
    }
}
