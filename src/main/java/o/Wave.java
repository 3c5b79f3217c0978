/*
 * Extends WaveBase without adding any members of its own.
 */
package o;

public interface Wave extends WaveBase {
}
