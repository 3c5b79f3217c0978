package pl.ixvenia.datasource.model.response.consent;

import java.util.List;

import o.hasFocus;

public class GoodieConsentGroupModel extends GoodieConsentItemModel {

    /**
     * Its hasFocus key is "items", not the Java field name.
     */
    @hasFocus(ICustomTabsCallback = "items")
    private List<GoodieConsentItemModel> childList;

    public List<GoodieConsentItemModel> getChildList() {
        return childList;
    }
}
