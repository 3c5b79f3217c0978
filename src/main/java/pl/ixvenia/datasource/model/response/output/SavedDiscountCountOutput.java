/*
 * Response carrying a single integer count, 0 until populated, read through getCount().
 */
package pl.ixvenia.datasource.model.response.output;

public class SavedDiscountCountOutput extends BaseOutput {

    private int count;

    public int getCount() {
        return count;
    }

}
