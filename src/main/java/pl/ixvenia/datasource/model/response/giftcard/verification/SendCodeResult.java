package pl.ixvenia.datasource.model.response.giftcard.verification;

import o.hasFocus;

/**
 * Each constant pairs with a hasFocus string written in a different casing.
 */
public enum SendCodeResult {

    @hasFocus(ICustomTabsCallback = "Cooldown")
    COOLDOWN,

    @hasFocus(ICustomTabsCallback = "CodeSent")
    CODE_SENT,

    @hasFocus(ICustomTabsCallback = "Failed")
    FAILED,

    @hasFocus(ICustomTabsCallback = "Undefined")
    UNDEFINED
}
