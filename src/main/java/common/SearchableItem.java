package common;

/** A model that search finds and shows in a grouped list (a discount): a datasource Item. */
public interface SearchableItem extends pl.ixvenia.datasource.model.response.Item {
}
