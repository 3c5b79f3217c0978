/*
 * Grades an app update as optional, required or critical.
 */
package pl.ixvenia.datasource.model.response;

public enum UpdateType {
    Optional,
    Required,
    Critical
}
