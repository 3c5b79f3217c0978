package pl.ixvenia.datasource.model.response;

import java.util.List;

import model.GroupItem;

/**
 * Items that share one grouping key, exposed together.
 */
public interface ItemGroup {
    String getGroupingKey();

    List<GroupItem> getItems();
}
