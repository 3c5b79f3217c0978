/*
 * Signing contract: computeSignature returns signature bytes for a JOSE header and four JosePart
 * values, or throws JOSEException.
 */
package common;

import com.nimbusds.jose.JOSEException;

public interface SignatureProvider extends CryptoProvider {
    byte[] computeSignature(JoseHeader header, JosePart firstPart, JosePart secondPart, JosePart thirdPart, JosePart fourthPart) throws JOSEException;
}
