/*
 * Enumerates three screen types, Undefined, Success and Failure, in ordinal order.
 */
package pl.ixvenia.datasource.model.request.giftcard.tpay;

public enum ScreenType {
    Undefined,
    Success,
    Failure,
}
