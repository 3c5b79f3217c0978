package app;

/**
 * The video player's API key: the setting "player.apiKey" (none by default; the player stand-in
 * needs none).
 */
public final class PlayerConfig {

    private PlayerConfig() {
    }

    public static String getApiKey() {
        return System.getProperty("player.apiKey", "");
    }
}
