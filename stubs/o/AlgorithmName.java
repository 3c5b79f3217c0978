// Stands in for Nimbus JOSE's Algorithm (com.nimbusds.jose.Algorithm) under the release's name o.AlgorithmName, the
// base of o.JwsAlgorithm (Nimbus' JWSAlgorithm); its requirement level is an o.RequirementLevel.
package o;

import com.nimbusds.jose.Algorithm;

public class AlgorithmName extends Algorithm {
    private static final long serialVersionUID = 1L;

    public AlgorithmName(String name, RequirementLevel requirement) {
        super(name, requirement == null ? null : requirement.real);
    }
}
