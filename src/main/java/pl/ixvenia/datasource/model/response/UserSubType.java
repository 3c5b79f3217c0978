/*
 * User subtypes; each constant's FieldKey string equals its own name.
 */
package pl.ixvenia.datasource.model.response;

import common.FieldKey;

public enum UserSubType {

    @FieldKey("Unknown")
    Unknown,

    @FieldKey("VAS")
    VAS,

    @FieldKey("BankClient360")
    BankClient360,

    @FieldKey("BankClientOther")
    BankClientOther
}
