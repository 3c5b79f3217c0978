// Stand-in: ML Kit's MlKitException (not served here): a failed recognition.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message, int errorCode) {
        super(message);
    }
}
