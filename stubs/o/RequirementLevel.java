// Stands in for Nimbus JOSE's Requirement (com.nimbusds.jose.Requirement, an enum: each constant names the real one)
// under the release's name o.RequirementLevel, the requirement level of an o.AlgorithmName.
package o;

import com.nimbusds.jose.Requirement;

public enum RequirementLevel {
    REQUIRED(Requirement.REQUIRED),
    RECOMMENDED(Requirement.RECOMMENDED),
    OPTIONAL(Requirement.OPTIONAL);

    final Requirement real;

    RequirementLevel(Requirement real) {
        this.real = real;
    }
}
