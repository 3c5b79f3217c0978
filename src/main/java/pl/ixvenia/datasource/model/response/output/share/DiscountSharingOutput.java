/*
 * Response wrapper on top of BaseOutput whose data field holds the shared discount's id and type.
 */
package pl.ixvenia.datasource.model.response.output.share;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.share.ShareDiscountInfo;

public class DiscountSharingOutput extends BaseOutput {

    private ShareDiscountInfo data;

    public ShareDiscountInfo getData() {
        return data;
    }
}
