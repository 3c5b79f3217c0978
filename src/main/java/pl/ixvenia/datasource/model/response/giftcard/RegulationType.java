package pl.ixvenia.datasource.model.response.giftcard;

import o.hasFocus;

/**
 * Each constant's hasFocus key differs from its Java name.
 */
public enum RegulationType {
    @hasFocus(ICustomTabsCallback = "product_regulation")
    PRODUCT,
    @hasFocus(ICustomTabsCallback = "payment_card_regulation")
    PAYMENT,
    @hasFocus(ICustomTabsCallback = "rodo_information_obligation")
    RODO
}
