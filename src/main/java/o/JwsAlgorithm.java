package o;

/**
 * Cryptographic algorithms for digital signatures and MACs.
 */
public final class JwsAlgorithm extends AlgorithmName {


	/**
	 * Serialisation version number.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * HMAC with SHA-256. Required.
	 */
	public static final JwsAlgorithm HS256 = new JwsAlgorithm("HS256", RequirementLevel.REQUIRED);


	/**
	 * HMAC with SHA-384. Optional.
	 */
	public static final JwsAlgorithm HS384 = new JwsAlgorithm("HS384", RequirementLevel.OPTIONAL);


	/**
	 * HMAC with SHA-512. Optional.
	 */
	public static final JwsAlgorithm HS512 = new JwsAlgorithm("HS512", RequirementLevel.OPTIONAL);


	/**
	 * RSASSA-PKCS1-v1_5 with SHA-256. Recommended.
	 */
	public static final JwsAlgorithm RS256 = new JwsAlgorithm("RS256", RequirementLevel.RECOMMENDED);


	/**
	 * RSASSA-PKCS1-v1_5 with SHA-384. Optional.
	 */
	public static final JwsAlgorithm RS384 = new JwsAlgorithm("RS384", RequirementLevel.OPTIONAL);


	/**
	 * RSASSA-PKCS1-v1_5 with SHA-512. Optional.
	 */
	public static final JwsAlgorithm RS512 = new JwsAlgorithm("RS512", RequirementLevel.OPTIONAL);


	/**
	 * ECDSA with P-256 curve and SHA-256. Recommended.
	 */
	public static final JwsAlgorithm ES256 = new JwsAlgorithm("ES256", RequirementLevel.RECOMMENDED);


	/**
	 * ECDSA with secp256k1 curve and SHA-256. Optional.
	 */
	public static final JwsAlgorithm ES256K = new JwsAlgorithm("ES256K", RequirementLevel.OPTIONAL);


	/**
	 * ECDSA with P-384 curve and SHA-384. Optional.
	 */
	public static final JwsAlgorithm ES384 = new JwsAlgorithm("ES384", RequirementLevel.OPTIONAL);


	/**
	 * ECDSA with P-521 curve and SHA-512. Optional.
	 */
	public static final JwsAlgorithm ES512 = new JwsAlgorithm("ES512", RequirementLevel.OPTIONAL);


	/**
	 * RSASSA-PSS with SHA-256. Optional.
	 */
	public static final JwsAlgorithm PS256 = new JwsAlgorithm("PS256", RequirementLevel.OPTIONAL);


	/**
	 * RSASSA-PSS with SHA-384. Optional.
	 */
	public static final JwsAlgorithm PS384 = new JwsAlgorithm("PS384", RequirementLevel.OPTIONAL);


	/**
	 * RSASSA-PSS with SHA-512. Optional.
	 */
	public static final JwsAlgorithm PS512 = new JwsAlgorithm("PS512", RequirementLevel.OPTIONAL);


	/**
	 * EdDSA signature algorithms. Optional.
	 */
	public static final JwsAlgorithm EdDSA = new JwsAlgorithm("EdDSA", RequirementLevel.OPTIONAL);


	/**
	 * Creates a new Signature JWS 'alg' parameter with the specified
	 * name and optional requirement designation.
	 *
	 * @param identifier The Signature JWS 'alg' parameter name.
	 * @param req        Optional requirement designation for
	 *                   the Signature JWS 'alg' parameter name.
	 */
	public JwsAlgorithm(final String identifier, final RequirementLevel req) {

		super(identifier, req);
	}


	/**
	 * Creates a new Signature JWS 'alg' parameter with the specified
	 * name and no requirement designation.
	 *
	 * @param identifier The Signature JWS 'alg' parameter name.
	 */
	public JwsAlgorithm(final String identifier) {

		// A null requirement level means no designation is given for this name.
		super(identifier, null);
	}


	/**
	 * Parses a Signature 'alg' (algorithm) header parameter value.
	 *
	 * @param s The string to parse. Must not be {@code null}.
	 *
	 * @return The Signature JWS 'alg' parameter.
	 */
	public static JwsAlgorithm parse(final String s) {

		// s must not be null, since s.equals dereferences it. Matching is exact and
		// case-sensitive, and known names return the shared constants, so those can be compared by
		// identity.
		if (s.equals(HS256.getName())) {
			return HS256;
		} else if (s.equals(HS384.getName())) {
			return HS384;
		} else if (s.equals(HS512.getName())) {
			return HS512;
		} else if (s.equals(RS256.getName())) {
			return RS256;
		} else if (s.equals(RS384.getName())) {
			return RS384;
		} else if (s.equals(RS512.getName())) {
			return RS512;
		} else if (s.equals(ES256.getName())) {
			return ES256;
		} else if (s.equals(ES256K.getName())) {
			return ES256K;
		} else if (s.equals(ES384.getName())) {
			return ES384;
		} else if (s.equals(ES512.getName())) {
			return ES512;
		} else if (s.equals(PS256.getName())) {
			return PS256;
		} else if (s.equals(PS384.getName())) {
			return PS384;
		} else if (s.equals(PS512.getName())) {
			return PS512;
		} else if (s.equals(EdDSA.getName())) {
			// "eddsa" in lower case does not match and falls through to a new instance.
			return EdDSA;
		} else {
			// An unknown name yields a fresh instance with no requirement level, never a shared
			// constant. Any new constant must also be added to this chain, or parsing its name
			// returns a separate, unequal-by-identity object.
			return new JwsAlgorithm(s);
		}
	}
}
