/*
 * A three-state tutorial flag that keeps Undefined separate from Enabled and Disabled.
 */
package pl.ixvenia.datasource.model.response;

public enum TutorialStatus {

    Undefined,
    Enabled,
    Disabled;
}
