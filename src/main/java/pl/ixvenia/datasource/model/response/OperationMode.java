/*
 * Two-constant enum, SAVE then REMOVE, with ordinals zero and one.
 */
package pl.ixvenia.datasource.model.response;

public enum OperationMode {
    SAVE,
    REMOVE
}
