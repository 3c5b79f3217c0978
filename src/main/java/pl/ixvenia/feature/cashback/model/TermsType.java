/*
 * Defines two terms kinds, Default and Product, with one cached entry list.
 */
package pl.ixvenia.feature.cashback.model;

import o.EntryList;
import o.EntriesFactory;

public enum TermsType {
    Default,
    Product;

    private static final EntryList $ENTRIES = EntriesFactory.enumEntries(values());

    /**
     * Returns the same cached list on every call.
     */
    public static EntryList<TermsType> getEntries() {
        return $ENTRIES;
    }
}
