/*
 * Defines four transaction kinds; Unknown is declared first, so it has ordinal zero and heads the
 * entry list.
 */
package pl.ixvenia.feature.cashback.model.transaction;

import o.EntryList;
import o.EntriesFactory;

public enum TransactionTypeFE {
    Unknown,
    Cashback,
    Bonus,
    BankMoneyback;

    /**
     * Built once from values() at class initialisation.
     */
    private static final EntryList $ENTRIES = EntriesFactory.enumEntries(values());

    public static EntryList<TransactionTypeFE> getEntries() {
        return $ENTRIES;
    }
}
