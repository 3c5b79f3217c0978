package pl.ixvenia.datasource.model.response.giftcard.details;

import o.NullChecks;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;

/**
 * Pairs the card details with optional protected data and balance; only data and output are
 * null-checked.
 */
public final class DebitCardDetailsDecrypted extends BaseOutput {

    private final DebitCardDetails data;

    private final DebitCardProtectedDetails protectedData;

    private final DebitCardProtectedBalance protectedBalance;

    private final boolean isAppPushProvisioningEnabled;

    /**
     * @param data                        Base debit card details data.
     * @param protectedData               Protected debit card details data.
     * @param protectedBalance            protected debit card balance data.
     * @param isAppPushProvisioningEnabled is app push provisioning enabled.
     * @param output                      Base common service data.
     */
    public DebitCardDetailsDecrypted(final DebitCardDetails data, final DebitCardProtectedDetails protectedData, final DebitCardProtectedBalance protectedBalance, final boolean isAppPushProvisioningEnabled, final CommonServiceOutput output) {
        super(output);
        // protectedData and protectedBalance are not checked and may be null, so callers of their
        // getters must handle that.
        NullChecks.checkNotNull(data, "");
        NullChecks.checkNotNull(output, "");
        this.data = data;
        this.protectedData = protectedData;
        this.protectedBalance = protectedBalance;
        this.isAppPushProvisioningEnabled = isAppPushProvisioningEnabled;
    }

    public final DebitCardDetails getData() {
        return this.data;
    }

    public final DebitCardProtectedDetails getProtectedData() {
        return this.protectedData;
    }

    public final DebitCardProtectedBalance getProtectedBalance() {
        return this.protectedBalance;
    }

    public final boolean isAppPushProvisioningEnabled() {
        return this.isAppPushProvisioningEnabled;
    }

}
