/*
 * Lists four declaration visibility levels, from public to private.
 */
package o;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
