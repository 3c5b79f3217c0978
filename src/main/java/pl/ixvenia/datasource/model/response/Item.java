package pl.ixvenia.datasource.model.response;

import model.GroupItem;

/** A model that a grouped list shows under its group's header (ItemGroup.toFlatSections). */
public interface Item extends GroupItem {
}
