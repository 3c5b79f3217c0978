package common;

import androidx.annotation.Nullable;

import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;

/** Opens the screens that a mall's loyalty program card leads to. */
public interface MallNavigator extends o.LoyaltyCardNavigator {
    @Override
    void openLoyaltyRegistration(String programId, String programName, @Nullable DiscountType discountType, InputSource inputSource);
}
