/*
 * Formats a 16-character card number from a DebitCardProtectedDetails as four space-separated
 * groups and returns null for any other length; the constant length and the helper are both
 * static.
 */
package pl.ixvenia.datasource.model.response.giftcard.details;

import o.NullChecks;

public final class DebitCardProtectedDetailsKt {

    public static final int CREDIT_CARD_LENGTH = 16;

    /**
     * Get card number in human readable format
     */
    public static final String getFormattedCardNumber(DebitCardProtectedDetails receiver) {
        NullChecks.checkNotNull(receiver, "");
        String cardNumber = null;
        // Only an exact 16-character number is grouped, so a shorter or longer number falls
        // through and the method returns null.
        if (receiver.getCardNumber().length() == CREDIT_CARD_LENGTH) {
            StringBuilder value = new StringBuilder(receiver.getCardNumber());
            value.insert(4, " ");
            // Each insert index counts the spaces already added: "1234567812345678" becomes "1234
            // 567812345678", then "1234 5678 12345678", then "1234 5678 1234 5678".
            int index = 9;
            value.insert(index, " ");
            int index1 = 14;
            value.insert(index1, " ");
            cardNumber = value.toString();
        }
        return cardNumber;
    }

}
