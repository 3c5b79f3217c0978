/*
 * Response carrying a single integer count, which reads as 0 until populated.
 */
package pl.ixvenia.datasource.model.response.output;

public class ObservedBrandsCountOutput extends BaseOutput {

    private int count;

    public int getCount() {
        return count;
    }

}
