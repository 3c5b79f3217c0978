/*
 * Adds no fields to BaseOutput; its explicit no-argument constructor does nothing more.
 */
package pl.ixvenia.datasource.model.response.output;

public class DiscountRemoveOutput extends BaseOutput {

    public DiscountRemoveOutput() {

    }
}
