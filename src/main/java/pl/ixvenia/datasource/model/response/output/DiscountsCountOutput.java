/*
 * Carries a single int count, read-only here and 0 unless something assigns it.
 */
package pl.ixvenia.datasource.model.response.output;

public class DiscountsCountOutput extends BaseOutput {

    private int count;

    public int getCount() {
        return count;
    }

}
