/*
 * Holds application settings as eleven @FieldName-tagged fields, each with a plain getter and
 * setter and no validation. Until a setter runs, strings are null, numbers are zero and flags are
 * false, per Java field defaults. Boolean fields named isX keep the is prefix in their @FieldName
 * keys, while their setters drop it; for example, setGiftCardsEnabled writes isGiftCardsEnabled.
 */
package pl.ixvenia.datasource.model.response;

import o.FieldName;

/**
 * Model that contains application configuration.
 */
public class AppConfig {
    @FieldName("screenLoadTimeLog")
    private String screenLoadTimeLog;
    @FieldName("screenImageLoadTimeLog")
    private String screenImageLoadTimeLog;
    /**
     * Stored as a float and read back unchanged by getImageResolutionFactor; no range is enforced,
     * so zero or negative values pass through.
     */
    @FieldName("imageResolutionFactor")
    private float imageResolutionFactor;
    @FieldName("isBackgroundLocationUpdateEnabled")
    private boolean isBackgroundLocationUpdateEnabled;
    /**
     * Held as a long and never checked here, so zero or negative intervals are stored as given.
     */
    @FieldName("backgroundLocationUpdateTimeInterval")
    private long backgroundLocationUpdateTimeInterval;
    @FieldName("isGiftCardsEnabled")
    private boolean isGiftCardsEnabled;
    @FieldName("isPushProvisioningEnabled")
    private boolean isPushProvisioningEnabled;
    @FieldName("voucherUrl")
    private String voucherUrl;
    @FieldName("httpCacheEnabled")
    private boolean httpCacheEnabled;
    /**
     * An int with no bounds check; zero is both the default and a storable value, so callers
     * cannot tell an unset value from an explicit zero.
     */
    @FieldName("adsRefreshFrequency")
    private int adsRefreshFrequency;
    /**
     * Kept as a raw int rather than an enum, so any integer is accepted; its getter and setter sit
     * at the end of the class.
     */
    @FieldName("giftCardPaymentGateway")
    private int giftCardPaymentGateway;

    public String getScreenLoadTimeLog() {
        return screenLoadTimeLog;
    }

    public String getScreenImageLoadTimeLog() {
        return screenImageLoadTimeLog;
    }

    public float getImageResolutionFactor() {
        return imageResolutionFactor;
    }


    public boolean isBackgroundLocationUpdateEnabled() {
        return isBackgroundLocationUpdateEnabled;
    }

    public long getBackgroundLocationUpdateTimeInterval() {
        return backgroundLocationUpdateTimeInterval;
    }

    public boolean isGiftCardsEnabled() {
        return isGiftCardsEnabled;
    }

    public boolean isPushProvisioningEnabled() {
        return isPushProvisioningEnabled;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public boolean isHttpCacheEnabled() {
        return httpCacheEnabled;
    }

    public int getAdsRefreshFrequency() {
        return adsRefreshFrequency;
    }

    public void setScreenLoadTimeLog(String screenLoadTimeLog) {
        this.screenLoadTimeLog = screenLoadTimeLog;
    }

    public void setScreenImageLoadTimeLog(String screenImageLoadTimeLog) {
        this.screenImageLoadTimeLog = screenImageLoadTimeLog;
    }

    public void setImageResolutionFactor(float imageResolutionFactor) {
        this.imageResolutionFactor = imageResolutionFactor;
    }


    /**
     * Assigns without this. because the parameter name differs from the
     * isBackgroundLocationUpdateEnabled field.
     */
    public void setBackgroundLocationUpdateEnabled(boolean backgroundLocationUpdateEnabled) {
        isBackgroundLocationUpdateEnabled = backgroundLocationUpdateEnabled;
    }

    public void setBackgroundLocationUpdateTimeInterval(long backgroundLocationUpdateTimeInterval) {
        this.backgroundLocationUpdateTimeInterval = backgroundLocationUpdateTimeInterval;
    }


    public void setGiftCardsEnabled(boolean giftCardsEnabled) {
        isGiftCardsEnabled = giftCardsEnabled;
    }

    public void setPushProvisioningEnabled(boolean pushProvisioningEnabled) {
        isPushProvisioningEnabled = pushProvisioningEnabled;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    public void setHttpCacheEnabled(boolean httpCacheEnabled) {
        this.httpCacheEnabled = httpCacheEnabled;
    }

    public void setAdsRefreshFrequency(int adsRefreshFrequency) {
        this.adsRefreshFrequency = adsRefreshFrequency;
    }

    public int getGiftCardPaymentGateway() {
        return giftCardPaymentGateway;
    }

    public void setGiftCardPaymentGateway(int giftCardPaymentGateway) {
        this.giftCardPaymentGateway = giftCardPaymentGateway;
    }
}
