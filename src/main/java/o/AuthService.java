package o;

/**
 * The session's access token as the network layer reads and replaces it (the session store holds it).
 */
public interface AuthService {
    String accessToken();

    void refreshSession(String accessToken);
}
