/*
 * Sends analytics events for the gift card screens, keeping no state between calls. Most methods
 * forward one fixed event name to the view or click Default helper of the shared Analytics
 * instance, with null and the mask 2. The methods that carry data build the event themselves
 * through EventBuilder. They set its type, its label and a value or parameter, then finish with
 * send.
 */
package app;

import java.math.BigDecimal;

import o.AnalyticsEvent;
import o.EventBuilder;

public final class GiftCardEvents {

    /**
     * The event methods here are instance methods, so callers go through INSTANCE, unlike the
     * static methods of the other event classes.
     */
    public static final GiftCardEvents INSTANCE = new GiftCardEvents();

    private GiftCardEvents() {}

    /**
     * Same event name as previewOpenDefault, but sent as a view instead of a click.
     */
    public final void previewOpen() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-previewOpen", null, 2, null);
    }

    /**
     * A null label is sent as the text null, not as an empty string. The amount becomes its double
     * value as text, so 49.90 is sent as 49.9. A null amount, or one that Checks.areEqual finds
     * equal to BigDecimal.ZERO, is also sent as the text null.
     */
    public final void paymentSuccess(String str, BigDecimal bigDecimal) {
        new EventBuilder("gftcrd_paymentSuccess").withType(AnalyticsEvent.Type.VIEW).addLabel(str == null ? "null" : str).addParam("PaymentAmount", !Checks.areEqual(bigDecimal, BigDecimal.ZERO) && bigDecimal != null ? String.valueOf(bigDecimal.doubleValue()) : "null").send();
    }

    public final void previewOpenDefault() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-previewOpen", null, 2, null);
    }

    /**
     * str2 goes through Checks.checkNotNullParameter and then unchanged into addValue, while a
     * null str becomes an empty label; the event is typed as a click.
     */
    public final void amountSelect(String str, String str2) {
        Checks.checkNotNullParameter(str2, "");
        new EventBuilder("gftcrd-amountSelect").withType(AnalyticsEvent.Type.CLICK).addLabel(str == null ? "" : str).addValue(str2).send();
    }

    public final void cardEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-cardEdit", null, 2, null);
    }

    public final void phoneNumberEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-phoneNumberEdit", null, 2, null);
    }

    public final void contactsOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-contactsOpen", null, 2, null);
    }

    public final void payForCard() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-payForCard", null, 2, null);
    }

    /**
     * Built like amountSelect, only with the label set before the type; str2 is checked and sent
     * as the value, and a null str is sent as an empty label.
     */
    public final void idPhotoTakeOpen(String str, String str2) {
        Checks.checkNotNullParameter(str2, "");
        new EventBuilder("gftcrd-idPhotoTakeOpen").addLabel(str == null ? "" : str).withType(AnalyticsEvent.Type.CLICK).addValue(str2).send();
    }

    public final void selfieTakeOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-selfieTakeOpen", null, 2, null);
    }

    /**
     * Same shape as idPhotoTakeOpen, with its own event name.
     */
    public final void idPhotoDelete(String str, String str2) {
        Checks.checkNotNullParameter(str2, "");
        new EventBuilder("gftcrd-idPhotoDelete").addLabel(str == null ? "" : str).withType(AnalyticsEvent.Type.CLICK).addValue(str2).send();
    }

    public final void archiveOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-archiveOpen", null, 2, null);
    }

    public final void cashChoiceOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-cashChoiceOpen", null, 2, null);
    }

    /**
     * The string goes to Analytics.trackView as given, as the second argument beside the event
     * name.
     */
    public final void cardDetailsOpen(String str) {
        Analytics.INSTANCE.trackView("gftcrd-cardDetailsOpen", str);
    }

    public final void cardDataTab() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-cardDataTab", null, 2, null);
    }

    public final void howToUseTab() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-howToUseTab", null, 2, null);
    }

    public final void cardNumberCopy() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-cardNumberCopy", null, 2, null);
    }

    public final void sendCard() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-sendCard", null, 2, null);
    }

    public final void setReminder() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-setReminder", null, 2, null);
    }

    public final void sendReminder() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-sendReminder", null, 2, null);
    }

    public final void activate() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-activate", null, 2, null);
    }

    public final void print() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-print", null, 2, null);
    }

    public final void returnMoney() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-returnMoney", null, 2, null);
    }

    public final void verificationRetry() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-verificationRetry", null, 2, null);
    }

    public final void selfieDelete() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-selfieDelete", null, 2, null);
    }

    public final void makeWithImage() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-makeWithImage", null, 2, null);
    }

    public final void makeWithAnimation() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-makeWithAnimation", null, 2, null);
    }

    public final void makeWithOwnContent() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-makeWithOwnContent", null, 2, null);
    }

    public final void categoryChange() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-categoryChange", null, 2, null);
    }

    public final void wishesEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-wishesEdit", null, 2, null);
    }

    public final void wishesOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-wishesOpen", null, 2, null);
    }

    public final void takePicture() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-takePicture", null, 2, null);
    }

    public final void openGallery() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-openGallery", null, 2, null);
    }

    public final void wishesSelect() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-wishesSelect", null, 2, null);
    }

    // Replaces the arguments flagged in the bit mask with empty strings.
    public static void contentSourceSelectDefaults(GiftCardEvents giftCardEvents, String str, String str2, int i, Object marker) {
        // Bit 1 of the mask covers str and bit 2 covers str2. So a mask of 2 keeps str and sends
        // an empty value, a mask of 3 blanks both, and a mask of 0 passes both through.
        giftCardEvents.contentSourceSelect((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    /**
     * Unlike the other builders here, it sets the value with withValue, and it turns a null in
     * either argument into an empty string, so neither argument is checked.
     */
    public final void contentSourceSelect(String str, String str2) {
        new EventBuilder("gftcrd-contentSourceSelect").addLabel(str == null ? "" : str).withType(AnalyticsEvent.Type.CLICK).withValue(str2 == null ? "" : str2).send();
    }

    public final void faqOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-faqOpen", null, 2, null);
    }

    public final void summaryOpen() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-summaryOpen", null, 2, null);
    }

    public final void codeResendClick() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-codeResendClick", null, 2, null);
    }

    public final void codeEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-codeEdit", null, 2, null);
    }

    public final void nameEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-nameEdit", null, 2, null);
    }

    /**
     * Has its own event name, gftcrd-phoneNoEdit, apart from the gftcrd-phoneNumberEdit sent by
     * phoneNumberEdit.
     */
    public final void phoneNoEdit() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-phoneNoEdit", null, 2, null);
    }

    public final void productRegulations() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-ProductRegulations", null, 2, null);
    }

    public final void paymentCardRegulations() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-PaymentCardRegulations", null, 2, null);
    }

    public final void informationObligationGdpr() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-InformationObligation(GDPR)", null, 2, null);
    }

    /**
     * Sent as a view, separate from faqOpen, which is a click with its own event name.
     */
    public final void faq() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-faq", null, 2, null);
    }

    /**
     * A view, unlike the click-typed phoneNumberEdit and phoneNoEdit above.
     */
    public final void changePhoneNumber() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-changePhoneNumber", null, 2, null);
    }

    /**
     * This and the next two verification events are views; the verification taps further down are
     * sent as clicks.
     */
    public final void verificationFormEmptyByDefault() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-verificationFormEmptyByDefault", null, 2, null);
    }

    public final void verificationFormAddLater() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-verificationFormAddLater", null, 2, null);
    }

    public final void verificationSuccess() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-verificationSuccess", null, 2, null);
    }

    /**
     * Uses a common event name without the gift card prefix, so the name is not specific to gift
     * cards.
     */
    public final void next() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "common-next", null, 2, null);
    }

    public final void back() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "common-back", null, 2, null);
    }

    public final void verifFormEmptyByDefaultAddLater() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-verifFormEmptyByDefaultAddLater", null, 2, null);
    }

    public final void verificationSuccessCardPreview() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-verificationSuccessCardPreview", null, 2, null);
    }

    /**
     * A click sent under its own name, apart from the verificationFormAddLater view.
     */
    public final void verificationFormAddLaterYes() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-verificationFormAddLaterYes", null, 2, null);
    }

    // The events of the gift card list (o.GiftCardFragment), the personalization's discard dialog
    // (o.GiftCardActivity) and the debit card's details (app.DebitCardDetailsFragment).
    public final void trackActionButtonClick() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-giveCardClick", null, 2, null);
    }

    /**
     * The only view event in this closing group; the others are clicks.
     */
    public final void trackDiscardShown() {
        Analytics.trackViewDefault(Analytics.INSTANCE, "gftcrd-discardView", null, 2, null);
    }

    public final void showCardDataClicked() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-ShowCardData", null, 2, null);
    }

    public final void pinButtonClicked() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-PinButton", null, 2, null);
    }

    public final void cardAddedToWallet() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-AddedToWallet", null, 2, null);
    }

    public final void archiveCardConfirmed() {
        Analytics.trackClickDefault(Analytics.INSTANCE, "gftcrd-ArchivePopupConfirm", null, 2, null);
    }
}
