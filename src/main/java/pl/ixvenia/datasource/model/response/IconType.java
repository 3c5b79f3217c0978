/*
 * Three icon kinds, with Undefined declared first at ordinal zero.
 */
package pl.ixvenia.datasource.model.response;

public enum IconType {

    Undefined,

    CashbackIcon,

    LoyaltyIcon
}
