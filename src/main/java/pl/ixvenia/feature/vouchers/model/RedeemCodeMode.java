/*
 * Defines three redeem code modes, exposed through a single entry list shared by all callers.
 */
package pl.ixvenia.feature.vouchers.model;

import o.EntryList;
import o.EntriesFactory;

public enum RedeemCodeMode {
    Default,
    GiftCard,
    MgmAutomatic;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EntryList $ENTRIES = EntriesFactory.enumEntries(values());

    public static EntryList<RedeemCodeMode> getEntries() {
        return $ENTRIES;
    }
}
