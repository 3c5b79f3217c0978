/*
 * Deprecated empty marker interface that declares no members.
 */
package o;

@Deprecated
public interface DeprecatedMarker {}
