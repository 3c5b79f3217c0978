// Stand-in: Facebook SDK's FacebookAuthorizationException (not served here): a login the user or Facebook refused.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
