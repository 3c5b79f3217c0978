/*
 * Enumerates three filter choices: all, online-only, or offline-only.
 */
package app;

public enum FilterType {
    ALL_FILTER,
    ONLINE_FILTER,
    OFFLINE_FILTER
}
