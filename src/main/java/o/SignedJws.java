package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * JWS object that can be serialised to its compact form once it is signed
 * or verified.
 */
public class SignedJws extends SecuredObject {


    /**
     * Serialisation version number.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Enumeration of the states of a JWS object.
     */
    public static enum State {


        /**
         * Unsigned and unverified state.
         */
        UNSIGNED,


        /**
         * Signed state.
         */
        SIGNED,


        /**
         * Verified state.
         */
        VERIFIED
    }


    /**
     * Reference to the current state.
     */
    private AtomicReference<State> state;


    /**
     * The JWS header.
     */
    private SignatureHeader header;


    /**
     * Payload in its encoded form; serialize(false) writes it unchanged ahead of the signature.
     */
    private String encodedPayload;


    /**
     * The signature part.
     */
    private Base64UrlValue signature;


    /**
     * Ensures the JWS object is in a signed or verified state.
     */
    private void checkState() {

        // Only UNSIGNED is rejected; SIGNED and VERIFIED both allow serialisation.
        if (state.get() != State.SIGNED && state.get() != State.VERIFIED)
            throw new IllegalStateException("The JWS object must be in a signed or verified state");
    }


    /**
     * Serialises this JWS object to its compact format consisting of
     * parts delimited by period ('.') characters.
     * It must only be called if the JWS object is in a signed or verified
     * state.
     *
     * @return The serialised JWS object.
     *
     * @throws IllegalStateException If the JWS object is not signed or
     *                               verified.
     */
    public String serialize() {

        // Defaults to an attached payload.
        return serialize(false);
    }


    /**
     * Serialises this JWS object to its compact format consisting of
     * parts delimited by period ('.') characters.
     * It must only be called if the JWS object is in a signed or verified
     * state.
     *
     * @param detachedPayload If {@code true} the payload is left out of the
     *                        output, that is, it is detached.
     *
     * @return The serialised JWS object.
     *
     * @throws IllegalStateException If the JWS object is not in a signed or
     *                               verified state.
     */
    public String serialize(final boolean detachedPayload) {

        // Runs before the header or signature are read, so an unsigned object fails with
        // IllegalStateException instead of serialising missing parts.
        checkState();

        // The detached form leaves the middle part empty: header "hdr" and signature "sig" give
        // "hdr..sig".
        if (detachedPayload)
            return header.encode().toString() + ".." + signature.toString();
        else
            return encodedPayload + "." + signature.toString();
    }
}
