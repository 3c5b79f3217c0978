/*
 * Holds three token strings (the token, the refresh token and the custom token), with getters only
 * and no setters or constructor arguments.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

public class FirebaseDbToken {

    private String token;
    private String refreshToken;
    private String customToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getCustomToken() {
        return customToken;
    }
}
