// Stands in for Nimbus JOSE's JOSEObject (com.nimbusds.jose.JOSEObject) under the protected name o.SecuredObject, the
// base of o.SignedJws (JWSObject): type only, no member is called (the served base's abstract getHeader is one that
// o.SignedJws does not have, so it can't extend the served class).
package o;

import java.io.Serializable;

public abstract class SecuredObject implements Serializable {
    private static final long serialVersionUID = 1L;
}
