/*
 * Model carrying a single header text, which the constructor passes to Validator.checkNotNull
 * before storing it.
 */
package pl.ixvenia.feature.cashback.model.brand;

import common.Model;
import common.Validator;

public final class CashbackBrandDetailsHeader implements Model {
    private final String text;

    public CashbackBrandDetailsHeader(String text) {
        Validator.checkNotNull(text, "");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
