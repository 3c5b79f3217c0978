/*
 * Log severity levels from DEBUG up to ERROR, plus NONE.
 */
package o;

public interface Logging {
    enum Level { DEBUG, INFO, WARN, ERROR, NONE }
}
