// Stand-in: Facebook SDK's FacebookException (not served here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
