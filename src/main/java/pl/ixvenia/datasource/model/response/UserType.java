/*
 * User types. Some FieldKey strings are comma-joined combinations, so a value such as "Normal,
 * Cashback" maps to a single constant.
 */
package pl.ixvenia.datasource.model.response;

import common.FieldKey;

public enum UserType {

    @FieldKey("Unknown")
    Unknown,

    @FieldKey("Normal")
    Normal,

    @FieldKey("BankClient")
    BankClient,

    @FieldKey("Cashback")
    Cashback,

    @FieldKey("Normal, Cashback")
    NormalWithCashback,

    @FieldKey("BankClient, Cashback")
    BankClientWithCashback;

    /**
     * True for both bank client variants, with or without cashback. Unknown, Normal, Cashback and
     * NormalWithCashback give false.
     */
    public boolean isBankClient() {
        return this == BankClient || this == BankClientWithCashback;
    }
}
