/*
 * Holds the discount coupon response and fetches it on demand. loadDiscountCoupon builds a
 * Discount-type coupon request from the offer id, a false flag and the code, and executeRequest
 * publishes the results into discountCoupon, which observers read through getDiscountCoupon.
 */
package app;

import o.ApiViewModel;
import o.StringChecks;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.output.DiscountCouponOutput;

public final class DiscountCouponViewModel extends ApiViewModel {
    private final ObservableData<ResponseWrapper<DiscountCouponOutput>> discountCoupon = new ObservableData<>();

    public final ObservableData<ResponseWrapper<DiscountCouponOutput>> getDiscountCoupon() {
        return this.discountCoupon;
    }

    public final void loadDiscountCoupon(String offerId, String code) {
        NullChecks.checkNotNull(code, "");
        // A null or blank offer id, or a blank code, returns before any request is made, so
        // observers get no new value.
        if (offerId == null || StringChecks.isBlank((CharSequence) offerId) || StringChecks.isBlank((CharSequence) code)) {
            return;
        }
        ApiViewModel.executeRequest$default(this, getApi().getDiscountCoupon(OfferType.Discount, offerId, Boolean.FALSE, code), this.discountCoupon, null, 4, null);
    }
}
