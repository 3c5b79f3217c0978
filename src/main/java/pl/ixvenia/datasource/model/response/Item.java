package pl.ixvenia.datasource.model.response;

import o.createBarrier;

/** A model that a grouped list shows under its group's header (ItemGroup.toFlatSections). */
public interface Item extends createBarrier {
}
