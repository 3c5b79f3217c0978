/*
 * Names the kinds of targeting filter: Undefined, sex and age.
 */
package pl.ixvenia.datasource.model.response;

public enum TargetedFilterType {
    Undefined,
    Sex,
    Age
}
