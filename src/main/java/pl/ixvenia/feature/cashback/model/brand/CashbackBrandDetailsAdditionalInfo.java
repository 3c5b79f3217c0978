/*
 * Model holding an icon, a top text and a bottom text, all fixed by the constructor and read back
 * through final getters. No value is checked, so any of them may be null.
 */
package pl.ixvenia.feature.cashback.model.brand;

import common.Model;

public final class CashbackBrandDetailsAdditionalInfo implements Model {
    private final String icon;
    private final String topText;
    private final String bottomText;

    public CashbackBrandDetailsAdditionalInfo(String icon, String topText, String bottomText) {
        this.icon = icon;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTopText() {
        return topText;
    }

    public final String getBottomText() {
        return bottomText;
    }
}
