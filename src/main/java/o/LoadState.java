/*
 * Declares five load states, in order UNDEFINED, DONE, ERROR, LOADING, CONTENT.
 */
package o;

public enum LoadState {
    UNDEFINED,
    DONE,
    ERROR,
    LOADING,
    CONTENT,
}
