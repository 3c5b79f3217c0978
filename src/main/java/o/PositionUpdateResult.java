/*
 * Outcome of a position update: success, or one of three failures.
 */
package o;

public enum PositionUpdateResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
