/*
 * Turns loyalty-section user interactions into analytics events, one event per call of any public
 * method. Most methods hand a fixed event name to the shared Tracker.INSTANCE through its click,
 * display or action helpers. The rest build an EventBuilder, attach target, source, value, tags or
 * items, and finish with send(). No state is kept here, so the methods can be called in any order.
 * Event names are literal strings sent as written, so editing one changes what is recorded.
 */
package o;

import java.util.List;

public final class LoyaltyEvents {
    /**
     * Callers reach the non-static methods through this shared object; the static ones need no
     * instance.
     */
    public static final LoyaltyEvents INSTANCE = new LoyaltyEvents();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private LoyaltyEvents() {
    }

    /**
     * Click-type event carrying only its name, unlike the trackClick calls further down that
     * forward a caller's string.
     */
    public final void createCard() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-CreateCard", null, 2, null);
    }

    /**
     * Display-type event, as opposed to the click-type events sent through trackClickDefault.
     */
    public final void predefinedVCard() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-predefinedVCard", null, 2, null);
    }

    public final void userNewDefinedVCard() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-userNewDefinedVCard", null, 2, null);
    }

    public final void codeScan() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-codeScan", null, 2, null);
    }

    /**
     * Shares the name "loylty-takepic" with takepicTouch; only the display versus click helper
     * tells the two apart.
     */
    public static final void takepic() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-takepic", null, 2, null);
    }

    public static final void takepicTouch() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-takepic", null, 2, null);
    }

    public static final void noAccessToCamera() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-noAccessToCamera", null, 2, null);
    }

    /**
     * Builds the DISPLAY event by hand with EventBuilder instead of the display helper; no target
     * is attached.
     */
    public static final void stampsLCard() {
        new EventBuilder("loylty-stampsLCard").type(TrackingEvent.Interaction.DISPLAY).send();
    }

    /**
     * str is forwarded unchanged as the second argument of trackClick, so a null reaches the
     * tracker as null.
     */
    public static final void stampsLCardOpen(String str) {
        Tracker.INSTANCE.trackClick("loylty-stampsLCardOpen", str);
    }

    public static final void offersForLCardOpen(String str) {
        Tracker.INSTANCE.trackClick("loylty-offersForLCardOpen", str);
    }

    public static final void receiptsEmptyState() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-receiptsEmptyState", null, 2, null);
    }

    public final void writeBarcode() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-writeBarcode", null, 2, null);
    }

    public final void addLoyaltyCardOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-addLoyaltyCardOpen", null, 2, null);
    }

    public final void deleteVCard() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-deleteVCard", null, 2, null);
    }

    public final void addVirtualCard() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-addVirtualCard", null, 2, null);
    }

    public final void addVirtualCardOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-addVirtualCardOpen", null, 2, null);
    }

    /**
     * The boolean becomes a single tag: chooseCard("gold", true) sends target "gold" with tags
     * ["on"], and false gives ["off"].
     */
    public final void chooseCard(String str, boolean z) {
        new EventBuilder("loylty-chooseCard").target(str).tags(new String[]{z ? "on" : "off"}).type(TrackingEvent.Interaction.CLICK).send();
    }

    public final void cardOpen(String str) {
        Tracker.INSTANCE.trackClick("loylty-cardOpen", str);
    }

    public final void addCardOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-addCardOpen", null, 2, null);
    }

    public final void modVCardDataOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-modVCardDataOpen", null, 2, null);
    }

    public final void modVCardNumberOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-modVCardNumberOpen", null, 2, null);
    }

    public final void modVCardImagesOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-modVCardImagesOpen", null, 2, null);
    }

    public final void makeVCardImageOpenFront() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-makeVCardImageOpenFront", null, 2, null);
    }

    public final void makeVCardImageOpenBack() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-makeVCardImageOpenBack", null, 2, null);
    }

    public final void programDescriptionMore() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-programDescriptionMore", null, 2, null);
    }

    public final void openBrand() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-brand", null, 2, null);
    }

    public final void chooseCardType() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-chooseCardType", null, 2, null);
    }

    public static final void chooseCardBrand(String str) {
        Tracker.INSTANCE.trackClick("loylty-chooseCardBrand", str);
    }

    public final void addVCardImages() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-addVCardImages", null, 2, null);
    }

    public final void addVCardData() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-addVCardData", null, 2, null);
    }

    public static final void banner(String str) {
        Tracker.INSTANCE.trackClick("loylty-banner", str);
    }

    public static final void bannerClose(String str) {
        Tracker.INSTANCE.trackClick("loylty-bannerClose", str);
    }

    public final void benefits(String str) {
        Tracker.INSTANCE.trackClick("loylty-benefits", str);
    }

    public final void changeCity() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-changeCity", null, 2, null);
    }

    public static final void loyaltyCardRegStep2Social() {
        // This name uses capitalised, underscore-separated words rather than the "loylty-" prefix,
        // and it must be kept exactly as written.
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "Loyalty_CardReg_Step2_Social", null, 2, null);
    }

    public static final void loyaltyCardRegStep2SocialReg() {
        // Sent through the action helper, not the click or display helper.
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_CardReg_Step2_Social_reg", null, 2, null);
    }

    public static final void dropDownBenefitsOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-dropDownBenefitsOpen", null, 2, null);
    }

    public static final void dropDownBenefitsClose() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-dropDownBenefitsClose", null, 2, null);
    }

    public static final void receiptsAddedList() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-receiptsAddedList", null, 2, null);
    }

    public static final void receiptsAddedList2() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "loylty-receiptsAddedList2", null, 2, null);
    }

    public final void receiptsAddedMore() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsAddedMore", null, 2, null);
    }

    public final void receiptsDetails() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetails", null, 2, null);
    }

    public static final void receiptsDetailsBrandEdit() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetailsBrandEdit", null, 2, null);
    }

    public final void receiptsDetailsDateEdit() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetailsDateEdit", null, 2, null);
    }

    public final void receiptsDetailsAmountEdit() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetailsAmountEdit", null, 2, null);
    }

    public final void receiptsDetailsRecNoAdvice() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetailsRecNoAdvice", null, 2, null);
    }

    public final void receiptsDetailsRecNoEdit() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsDetailsRecNoEdit", null, 2, null);
    }

    public static final void receiptsScanCxl() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsScanCxl", null, 2, null);
    }

    public static final void receiptsScanAgain() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsScanAgain", null, 2, null);
    }

    public static final void migrationQRScanOpen() {
        // This name has no area prefix at all.
        Tracker.trackClickDefault(Tracker.INSTANCE, "migrationQRScanOpen", null, 2, null);
    }

    public static final void stampsQRScanOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-stampsQRScanOpen", null, 2, null);
    }

    public final void prizeQRScanOpen() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-prizeQRScanOpen", null, 2, null);
    }

    public static final void receiptsScanManually() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsScanManually", null, 2, null);
    }

    public static final void receiptsGetAwardOk() {
        // The prefix here is "loyalty-", not the "loylty-" used by most methods; each is sent
        // exactly as written.
        Tracker.trackClickDefault(Tracker.INSTANCE, "loyalty-receiptsGetAwardOk", null, 2, null);
    }

    public final void receiptsGetAwardCxl() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loyalty-receiptsGetAwardCxl", null, 2, null);
    }

    public static final void receiptsLCardAddRec() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsLCardAddRec", null, 2, null);
    }

    public final void receiptsLCardAddedMore() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsLCardAddedMore", null, 2, null);
    }

    public final void receiptsLCardGetPrize() {
        Tracker.trackClickDefault(Tracker.INSTANCE, "loylty-receiptsLCardGetPrize", null, 2, null);
    }

    public static final void stampsBrandOpen(String str, String str2) {
        // str2 becomes the only element of the tags array; a null str2 yields a one-element array
        // holding null.
        new EventBuilder("loylty-stampsBrandOpen").target(str).tags(new String[]{str2}).type(TrackingEvent.Interaction.CLICK).send();
    }

    public final void mallCBanClkOpen(String str) {
        // The event name is built by concatenation: mallCBanClkOpen("42") sends
        // "Loyalty_MallCBanClk_open_42", and a null argument gives
        // "Loyalty_MallCBanClk_open_null". Each distinct argument therefore produces a separate
        // event name.
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_MallCBanClk_open_" + str, null, 2, null);
    }

    public final void mallCBanClkMore(String str) {
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_MallCBanClk_more_" + str, null, 2, null);
    }

    public final void mallCOBanClkUse(String str, String str2) {
        // str only extends the event name, while str2 goes to trackAction as its second argument.
        Tracker.INSTANCE.trackAction("Loyalty_MallCOBanClk_use_" + str, str2);
    }

    public final void offCBanClkOpen(String str) {
        // Same concatenation pattern as the mall banner methods, with the "Loyalty_OffCBanClk_"
        // prefix.
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_OffCBanClk_open_" + str, null, 2, null);
    }

    public final void offCBanClkMore(String str) {
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_OffCBanClk_more_" + str, null, 2, null);
    }

    public final void offCOBanClkUse(String str, String str2) {
        Tracker.INSTANCE.trackAction("Loyalty_OffCOBanClk_use_" + str, str2);
    }

    public static final void loyaltyLanding() {
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "Loyalty_Landing", null, 2, null);
    }

    public static final void loyaltyLandingOpen() {
        Tracker.trackActionDefault(Tracker.INSTANCE, "Loyalty_Landing_open", null, 2, null);
    }

    public static final void loyaltyLandingPage(String str, String str2) {
        // No type() is set here, unlike chooseCard or stampsBrandOpen. The builder sends whatever
        // interaction type it holds by default, with str as source and str2 as the single tag.
        new EventBuilder("loyaltyLandingPage").source(str).tags(new String[]{str2}).send();
    }

    public static final void loyaltyRegistrationOpen(String str, String str2) {
        new EventBuilder("loyaltyRegistrationOpen").source(str).tags(new String[]{str2}).send();
    }

    public static final void loyaltyRegistrationDone(List<String> list) {
        // The caller's list is passed to items() as is.
        new EventBuilder("loyaltyRegistrationDone").items(list).send();
    }

    public static final void loyaltyRegistrationSuccess(String str) {
        // Shares the event name "loyaltyRegistrationSuccess" with loyaltyRegistrationSuccessList.
        // This form fills target, while the list form fills items.
        new EventBuilder("loyaltyRegistrationSuccess").target(str).send();
    }

    public static final void loyaltyRegistrationSuccessList(List<String> list) {
        new EventBuilder("loyaltyRegistrationSuccess").items(list).send();
    }

    public static final void loyaltyCardUse(String str, String str2) {
        // The first argument is the target and the second the source, the reverse of the parameter
        // order used by loyaltyMarkAllCards.
        new EventBuilder("loyaltyCardUse").target(str).source(str2).send();
    }

    public static final void loyaltyBenefitClick(String str, String str2) {
        // str2 goes into value, not tags.
        new EventBuilder("loyaltyBenefitClick").target(str).value(str2).send();
    }

    public static final void loyaltyMarkAllCards(String str, String str2) {
        // The first argument becomes the source and the second the value.
        new EventBuilder("loyaltyMarkAllCards").source(str).value(str2).send();
    }

    public static final void loyaltyConsentsShowMore(String str) {
        // Only a value is attached; there is no target, source or type.
        new EventBuilder("loyaltyConsentsShowMore").value(str).send();
    }
}
