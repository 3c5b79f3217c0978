package pl.ixvenia.datasource.model.response.consent;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GoodieConsentGroupModel extends GoodieConsentItemModel {

    /**
     * Its SerializedName key is "items", not the Java field name.
     */
    @SerializedName("items")
    private List<GoodieConsentItemModel> childList;

    public List<GoodieConsentItemModel> getChildList() {
        return childList;
    }
}
