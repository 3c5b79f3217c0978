package o;

import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;

/** Opens a loyalty program's registration from a program card (the screen that shows the card). */
public interface LoyaltyCardNavigator {
    void openLoyaltyRegistration(String programId, String programName, DiscountType discountType, InputSource inputSource);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 2 of the mask leaves the discount type out (null). */
        public static void openCard$default(LoyaltyCardNavigator navigator, String programId, String programName, DiscountType discountType, InputSource inputSource, int mask, Object marker) {
            navigator.openLoyaltyRegistration(programId, programName, (mask & 4) != 0 ? null : discountType, inputSource);
        }
    }
}
