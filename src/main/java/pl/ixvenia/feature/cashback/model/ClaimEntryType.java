/*
 * Defines three claim entry kinds and exposes them through one shared entry list.
 */
package pl.ixvenia.feature.cashback.model;

import o.EntryList;
import o.EntriesFactory;

public enum ClaimEntryType {
    Default,
    Url,
    Profile;

    /**
     * Built once from values() at class initialisation, in declaration order.
     */
    private static final EntryList $ENTRIES = EntriesFactory.enumEntries(values());

    public static EntryList<ClaimEntryType> getEntries() {
        return $ENTRIES;
    }
}
