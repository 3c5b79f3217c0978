// Stands in for Nimbus JOSE's Requirement (com.nimbusds.jose.Requirement, an enum: holds the value) under the
// release's name o.setLayoutResource, the requirement that o.scheduleShow (Nimbus's Algorithm) carries.
package o;

import com.nimbusds.jose.Requirement;

public final class setLayoutResource {
    public static final setLayoutResource REQUIRED = new setLayoutResource(Requirement.REQUIRED);

    public final Requirement requirement;

    public setLayoutResource(Requirement requirement) {
        this.requirement = requirement;
    }
}
