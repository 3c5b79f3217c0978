/*
 * Marker interface with no members, declaring no behaviour itself.
 */
package o;

public interface Filter {
}
