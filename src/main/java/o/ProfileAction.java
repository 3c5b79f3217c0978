/*
 * Actions a profile view state can carry alongside its profile and blog data.
 */
package o;

public enum ProfileAction {
    SHOW_CONTENT,
    LANGUAGE_CHANGE,
    RESTART_APPLICATION
}
