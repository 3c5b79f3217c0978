package o;

/**
 * Keys that values give when they are stored or sent (Outcome's labels).
 */
public final class Keys {
    private Keys() {
    }

    public interface KeyProvider {
        String getKey();
    }
}
