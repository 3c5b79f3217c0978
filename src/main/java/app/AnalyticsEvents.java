/*
 * Classifies analytics events by exact name against four fixed name lists, with one static
 * predicate per list. Each predicate reads the event's getName() and calls List.contains, so
 * matching is exact and case-sensitive with no prefix or pattern logic: "Loyalty_MallBanClk_"
 * matches only itself, not "Loyalty_MallBanClk_5". The lists overlap and are checked
 * independently, so one event can pass several predicates; "gftcrd_paymentSuccess" is a gift-card,
 * navigation and listed name at once. Every predicate throws NullPointerException when given a
 * null event.
 */
package app;

import o.AnalyticsEvent;
import o.setTransformPivotTarget;

/**
 * Holds only static lists and predicates; the lists are built once when the class loads and
 * nothing here changes them afterwards.
 */
public final class AnalyticsEvents {
    /**
     * The two gift-card names, both of which also appear in ALL_EVENTS and NAVIGATION_EVENTS.
     */
    private static final java.util.List<java.lang.String> GIFT_CARD_EVENTS = setTransformPivotTarget.onNavigationEvent(new java.lang.String[]{"gftcrd_paymentSuccess", "gftcrd_addGiftcardOpen"});
    /**
     * Names checked by isTrackedEvent. Several of them, such as "screenDisp", "notificationClick"
     * and "discountClick", are absent from ALL_EVENTS, so those events pass both isTrackedEvent
     * and isNotListedEvent.
     */
    private static final java.util.List<java.lang.String> TRACKED_EVENTS = setTransformPivotTarget.onNavigationEvent(new java.lang.String[]{"screenDisp", "notificationClick", "brandFollow", "cshbck-outboundInfo", "cshbck-outboundInfoGoToStore", "discountClick", "loyaltyRegistrationSuccess", "searchResultDisplay", "common-FlyerClick", "flyerClick", "flyerPagesClick", "cshbck-brandLocationOnlineClick", "cshbck-discountLocationOnlineClick", "common-registersuccess", "flyerViewerOpen"});
    /**
     * Reference list for isNotListedEvent: membership here makes that predicate false. Entries
     * repeat across lists, e.g. "common-registersuccess" and "flyerViewerOpen" are also in
     * TRACKED_EVENTS.
     */
    private static final java.util.List<java.lang.String> ALL_EVENTS = setTransformPivotTarget.onNavigationEvent(new java.lang.String[]{"allBrnds_followBrnd", "allBrnds_unfollowBrnd", "brandPage_allBrnds", "appRatingStarsScrn", "appRatingStarsScrn_1", "appRatingStarsScrn_2", "appRatingStarsScrn_3", "appRatingStarsScrn_4", "appRatingStarsScrn_5", "appRatingStarsScrn_cancel", "contactPage", "contactPage_addName", "contactPage_addEmail", "contactPage_selectReason", "contactPage_message", "contactPage_sendBtn", "contactPage_backBtn", "faq", "faq_expandSection", "faq_hideSection", "faq_backBtn", "privacyPolicy", "privacyPolicy_backBtn", "regulations", "regulations_backBtn", "requiredAppUpdate", "requiredAppUpdate_update", "SaveOccasion", "smartTileDtails", "smartTileDtailsName_openMap", "smartTileDtailsName_backBtn", "storeRatingScrn_goToStore", "UnsaveOccasion", "viewDtails_navigateSwipe", "welcomeScreenDisp", "HomepageMoreDisc", "languageChangeScrn_pl", "languageChangeScrn_en", "map_backBtn", "optionalAppUpdate", "optionalAppUpdate_update", "optionalAppUpdate_skip", "nwstDscntsScrn_loginFromTile", "nwstDscntsScrn_nwslRgstrFrmTile", "nwstDscntsScrn_viewBrndAgregatns", "flyerMultiView", "flyerMultiView_brandLogo", "flyerMultiView_allOffrs", "flyerMultiView_viewPageDtails", "flyerMultiView_viewMap", "flyerMultiView_share", "flyerMultiView_backBtn", "flyerPageView_navigateSwipe", "flyerPageView_share", "flyerPageView_backBtn", "folBrndsTab_gTFllwdBrndDtails", "folBrndsTab_viewBrndOffrs", "folBrndsTab_BrandFollow", "folBrndsTab_BrandUnfollow", "Loyalty_CardReg_Step1", "Loyalty_CardReg_Step2_Mail", "Loyalty_CardReg_Step2_Social", "Loyalty_CardReg_Step2_Social_reg", "Loyalty_Landing", "Loyalty_Landing_open", "Loyalty_MallBanClk_", "Loyalty_MallCBanClk_open_", "Loyalty_MallCBanClk_more_", "Loyalty_MallCOBanClk_use_", "Loyalty_OffCBanClk_open_", "Loyalty_OffCBanClk_more_", "Loyalty_OffCOBanClk_use_", "shppingMallView_wwwLink", "shppingMallView_mapWithDirection", "unpinMall", "pinMall", "chooseShoppingMallScrn", "shppingMallsLstPage", "shppingMallsLstPage_backBtn", "offrScrn", "offrScrn_brandLogo", "offrScrn_allOffrsBtn", "offrScrn_SaveOccasion", "offrScrn_sharea_app", "offrScrn_viewMoreComments", "offrScrn_expandComment", "offrScrn_viewCoupon", "offrScrn_useMapLink", "offrScrn_useWwwLink", "offrScrn_backBtn", "savedOffrs", "savedOffrs_backBtn", "savedOffrs_seeOffrDtails", "tellUsWhatYouLike", "welcome_screen", "login_screen", "registration_screen", "registration_finished", "signinStartClick", "changePwdField_save", "myProfile", "myProfile_saveBtn1", "myProfile_saveBtn2", "common-registersuccess", "gftcrd_paymentSuccess", "gftcrd_addGiftcardOpen", "flyer_pageBannerImpression", "flyer_pageBannerExternalLinkOpen", "flyer_pageInternalBannerOpen", "flyer_pageInternalBanner", "dscvr_SmartTileClick", "dscvr_smartTileView", "flyerViewerOpen"});
    /**
     * Not a superset of ALL_EVENTS: "flyerViewerOpen" and "common-registersuccess" appear only
     * there, while names such as "brandUnfollow", "startClick" and the ad-placement entries appear
     * only here.
     */
    private static final java.util.List<java.lang.String> NAVIGATION_EVENTS = setTransformPivotTarget.onNavigationEvent(new java.lang.String[]{"flyerMultiView", "flyerMultiView_brandLogo", "flyerMultiView_allOffrs", "flyerMultiView_viewPageDtails", "flyerMultiView_viewMap", "flyerMultiView_share", "flyerMultiView_backBtn", "flyerPageView_navigateSwipe", "flyerPageView_share", "flyerPageView_backBtn", "folBrndsTab_gTFllwdBrndDtails", "folBrndsTab_viewBrndOffrs", "folBrndsTab_BrandFollow", "folBrndsTab_BrandUnfollow", "brandPage_allBrnds", "allBrnds_followBrnd", "allBrnds_unfollowBrnd", "brandFollow", "brandUnfollow", "loyaltyLandingPage", "Loyalty_Landing_open", "Loyalty_CardReg_Step1", "Loyalty_CardReg_Step2_Mail", "Loyalty_CardReg_Step2_Social", "Loyalty_CardReg_Step2_Social_reg", "Loyalty_MallBanClk_", "Loyalty_MallCBanClk_open_", "Loyalty_MallCBanClk_more_", "Loyalty_MallCOBanClk_use_", "Loyalty_OffCBanClk_open_", "Loyalty_OffCBanClk_more_", "Loyalty_OffCOBanClk_use_", "nwstDscntsScrn_loginFromTile", "nwstDscntsScrn_nwslRgstrFrmTile", "nwstDscntsScrn_viewBrndAgregatns", "startClick", "welcomeScreenDisp", "citySaveClick", "viewDtails_navigateSwipe", "map", "map_backBtn", "smartTileDtails", "smartTileDtailsName_openMap", "smartTileDtailsName_backBtn", "contactPage", "contactPage_addName", "contactPage_addEmail", "contactPage_selectReason", "contactPage_message", "contactPage_sendBtn", "contactPage_backBtn", "appRatingStarsScrn", "appRatingStarsScrn_1", "appRatingStarsScrn_2", "appRatingStarsScrn_3", "appRatingStarsScrn_4", "appRatingStarsScrn_5", "appRatingStarsScrn_cancel", "storeRatingScrn_goToStore", "aboutGoodie", "faq", "faq_expandSection", "faq_hideSection", "faq_backBtn", "regulations", "regulations_backBtn", "privacyPolicy", "privacyPolicy_backBtn", "languageChangeScrn_pl", "languageChangeScrn_en", "optionalAppUpdate", "optionalAppUpdate_update", "optionalAppUpdate_skip", "requiredAppUpdate", "requiredAppUpdate_update", "SaveOccasion", "UnsaveOccasion", "HomepageMoreDisc", "common-FlyerClick", "shppingMallView_wwwLink", "shppingMallView_mapWithDirection", "unpinMall", "pinMall", "chooseShoppingMallScrn", "shppingMallsLstPage", "shppingMallsLstPage_backBtn", "offrScrn", "offrScrn_brandLogo", "offrScrn_allOffrsBtn", "offrScrn_SaveOccasion", "offrScrn_sharea_app", "offrScrn_viewMoreComments", "offrScrn_expandComment", "offrScrn_viewCoupon", "offrScrn_useMapLink", "offrScrn_useWwwLink", "offrScrn_backBtn", "savedOffrs", "savedOffrs_backBtn", "savedOffrs_seeOffrDtails", "tellUsWhatYouLike", "welcome_screen", "userLogin", "login_screen", "registration_screen", "registration_finished", "signinStartClick", "changePwdField_save", "myProfile", "myProfile_saveBtn1", "myProfile_saveBtn2", "gftcrd_paymentSuccess", "gftcrd_addGiftcardOpen", "flyer_pageBannerImpression", "flyer_pageBannerExternalLinkOpen", "flyer_pageInternalBannerOpen", "flyer_pageInternalBanner", "flyerClick", "flyerPagesClick", "flyer-pageClick", "dscvr_SmartTileClick", "dscvr_smartTileView", "dscvr-adPlacementClick", "dscvr-adPlacementView", "yrgdie-adPlacementClick", "yrgdie-adPlacementView", "dscvr-smartTileAdPlacementClick", "dscvr-smartTileAdPlacementView", "flyer-AdPlacementClick", "flyer-AdPlacementView", "cshbck-outboundInfoAdPlacementView", "cshbck-outboundInfoAdPlacementClick", "cshbck-outboundInfo", "common-interstitialAdPlacementView", "common-interstitialClose", "dscvr-keyPlacementView", "dscvr-keyPlacementOpen"});

    /**
     * True only for exactly "gftcrd_paymentSuccess" or "gftcrd_addGiftcardOpen"; any other
     * spelling or letter case gives false.
     */
    public static final boolean isGiftCardEvent(AnalyticsEvent event) {
        return GIFT_CARD_EVENTS.contains(event.getName());
    }

    /**
     * Tracked membership is separate from listing: an event named "screenDisp" returns true here
     * and also true from isNotListedEvent.
     */
    public static final boolean isTrackedEvent(AnalyticsEvent event) {
        return TRACKED_EVENTS.contains(event.getName());
    }

    /**
     * Negated membership, so an unknown or misspelled name such as "saveOccasion" (lower-case s)
     * returns true, while the listed "SaveOccasion" returns false.
     */
    public static final boolean isNotListedEvent(AnalyticsEvent event) {
        return !ALL_EVENTS.contains(event.getName());
    }

    /**
     * Membership in NAVIGATION_EVENTS only; "flyerViewerOpen" returns false here even though it is
     * tracked and listed.
     */
    public static final boolean isNavigationEvent(AnalyticsEvent event) {
        return NAVIGATION_EVENTS.contains(event.getName());
    }
}
