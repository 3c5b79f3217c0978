package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * JSON Web Signature (JWS) header.
 */
public final class SignatureHeader extends SecuredHeader {

    /**
     * Serialisation version number.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The public registered parameter names defined for JWS headers.
     */
    private static final Set<String> REGISTERED_PARAMETER_NAMES = Collections.unmodifiableSet(new HashSet<String>() {{
            // Wrapped as unmodifiable, so the set cannot change after class initialisation.
            add("alg");
            add("jku");
            add("jwk");
            add("x5u");
            add("x5t");
            add("x5t#S256");
            add("x5c");
            add("kid");
            add("typ");
            add("cty");
            add("crit");
            add("b64");
		}});


    /**
     * The b64 parameter.
     */
    private boolean base64EncodePayload;



    @Override
    public AlgorithmId getAlgorithm() {

        return getSignatureAlgorithm();
    }


    public SignatureAlgorithmId getSignatureAlgorithm() {

        // Throws ClassCastException if the stored algorithm is not a SignatureAlgorithmId.
        return (SignatureAlgorithmId)super.getAlgorithm();
    }


    /**
     * Gets the value of the b64 parameter.
     *
     * @return The value of the b64 parameter.
     */
    public boolean isBase64EncodePayload() {

        return base64EncodePayload;
    }


    @Override
    public Map<String, Object> toParameterMap() {

        Map<String, Object> values = super.toParameterMap();

        // b64 is added only when false; a true value leaves it out of the map entirely.
        if (! isBase64EncodePayload())
            values.put("b64", false);

        return values;
    }


    protected SignatureHeader() {

        // All thirteen base header values start as null.
        super(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
