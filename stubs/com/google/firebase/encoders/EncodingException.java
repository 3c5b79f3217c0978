// Stand-in: Firebase encoders' EncodingException (com.google.firebase.encoders, firebase-encoders is not served), the
// error o.JsonEncoder (firebase-encoders-json's JsonValueObjectEncoderContext) throws for a value it can't encode.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
