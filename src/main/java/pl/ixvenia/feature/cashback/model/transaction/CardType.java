/*
 * Card kinds, with Unknown first so it takes ordinal zero.
 */
package pl.ixvenia.feature.cashback.model.transaction;

public enum CardType {
    Unknown, SPH, ALF, NMC
}
