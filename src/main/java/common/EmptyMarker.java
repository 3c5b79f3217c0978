/*
 * Declares an empty public class with no members of its own.
 */
package common;

public class EmptyMarker {
}
