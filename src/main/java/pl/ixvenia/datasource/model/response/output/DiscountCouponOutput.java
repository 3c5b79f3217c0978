/*
 * Holds a coupon from a response and three checks that sort a failed response by the error code in
 * its result status.
 */
package pl.ixvenia.datasource.model.response.output;

import pl.ixvenia.datasource.model.response.Coupon;

public class DiscountCouponOutput extends BaseOutput {

    private Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Each check needs both a failed result and an exact match of the error code against its fixed
     * string; a successful response, or a null error code, always gives false.
     */
    public boolean allCouponsUsed() {
        String errorCode = getCommonServiceOutput().getResultStatus().getErrorCode();
        return !isSuccessful() && errorCode != null && errorCode.equals("0001");
    }

    public boolean couponExpired() {
        String errorCode = getCommonServiceOutput().getResultStatus().getErrorCode();
        return !isSuccessful() && errorCode != null && errorCode.equals("0002");
    }

    public boolean requireLogin() {
        String errorCode = getCommonServiceOutput().getResultStatus().getErrorCode();
        return !isSuccessful() && errorCode != null && errorCode.equals("-2");
    }
}
