package core;

/**
 * A revert strategy that the settings do not know.
 */
public class UnknownStrategyException extends RuntimeException {
    public UnknownStrategyException(String message) {
        super(message);
    }
}
