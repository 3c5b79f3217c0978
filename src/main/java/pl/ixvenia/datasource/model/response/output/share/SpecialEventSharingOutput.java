/*
 * Response wrapper on top of BaseOutput whose "data" key holds the id and type of a shared special
 * event.
 */
package pl.ixvenia.datasource.model.response.output.share;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.share.ShareSpecialEventInfo;

public class SpecialEventSharingOutput extends BaseOutput {

    @JsonKey("data")
    private ShareSpecialEventInfo data;

    public ShareSpecialEventInfo getData(){
        return data;
    }
}
