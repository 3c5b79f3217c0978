/*
 * Three states for which dialog applies: none, progress or failure.
 */
package o;

public enum DialogState {
    NONE,

    PROGRESS_DIALOG,

    FAIL_DIALOG,
}
