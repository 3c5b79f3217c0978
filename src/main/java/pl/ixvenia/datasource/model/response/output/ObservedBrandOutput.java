/*
 * Response type declaring nothing beyond what BaseOutput already provides.
 */
package pl.ixvenia.datasource.model.response.output;

public class ObservedBrandOutput extends BaseOutput {
}
