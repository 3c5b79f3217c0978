/*
 * Wraps a list of banners so it can take part in list diffing as one item. Any two instances count
 * as the same item, and their content matches when the banner ids line up position by position.
 */
package pl.ixvenia.datasource.model.response.output;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import o.DiffItem;
import o.JsonField;
import o.ListMarker;
import o.Exposed;

import pl.ixvenia.feature.cashback.model.banner.BannerItem;

public class BannerListOutput extends BaseOutput implements DiffItem, ListMarker {
    @JsonField(value = "data")
    @Exposed
    private List<BannerItem> data;
    @JsonField(value = "totalCount")
    @Exposed
    private int totalCount;

    public List<BannerItem> getData() {
        return this.data;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean isItemTheSameAs(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so every BannerListOutput counts as the same item as any
        // other, whatever its data.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isContentTheSameAs(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof BannerListOutput) {
            // Only the banner lists are compared; totalCount plays no part.
            return areBannerListsTheSame(this.data, ((BannerListOutput) obj).data);
        }
        return false;
    }

    /**
     * Walks both lists in step. Different sizes fail at once; at each index, two nulls match, one
     * null fails, and otherwise ids are compared with the null-tolerant TextUtils.equals. Example:
     * [id "a", null] against [id "a", null] matches, [id "a"] against [id "b"] does not.
     */
    private boolean areBannerListsTheSame(List<BannerItem> list, List<BannerItem> list2) {
        if (list.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            BannerItem bannerItem = list.get(i);
            BannerItem bannerItem2 = list2.get(i);
            if (bannerItem == bannerItem2 || (bannerItem != null && bannerItem2 != null)) {
                if (bannerItem != bannerItem2 && !TextUtils.equals(bannerItem.getId(), bannerItem2.getId())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public BannerListOutput(@NonNull List<BannerItem> list) {
        this.data = list;
        // totalCount is taken from the list size here, so later changes to the list do not update
        // it.
        this.totalCount = list.size();
    }

    @Override
    public DiffItem itemCopy() {
        // Returns this instance rather than a copy, so a snapshot taken through itemCopy shares
        // state with the live object.
        return this;
    }
}
