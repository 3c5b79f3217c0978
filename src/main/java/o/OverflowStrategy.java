/*
 * Declares five constants, MISSING, ERROR, BUFFER, DROP and LATEST, without behaviour.
 */
package o;

public enum OverflowStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
