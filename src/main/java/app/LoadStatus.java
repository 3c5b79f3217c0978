/*
 * Enum of three load states: success, error and still loading.
 */
package app;

public enum LoadStatus {
    SUCCESS,
    ERROR,
    LOADING
}
