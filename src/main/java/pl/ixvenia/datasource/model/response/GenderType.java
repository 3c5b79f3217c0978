/*
 * Gender values. Unknown covers a gender that is not specified.
 */
package pl.ixvenia.datasource.model.response;

public enum GenderType {
    Female,
    Male,
    Unknown,
}
