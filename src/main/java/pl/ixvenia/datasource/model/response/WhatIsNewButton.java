/*
 * A button for a "what is new" screen: its label text plus a Type that says whether it closes or
 * redirects.
 */
package pl.ixvenia.datasource.model.response;

import common.FieldKey;

public class WhatIsNewButton {

    @FieldKey("buttonText")
    private String buttonText;

    @FieldKey("buttonType")
    private Type buttonType;

    /**
     * Both fields are set only here; the class has no setters.
     */
    public WhatIsNewButton(String buttonText, Type buttonType) {
        this.buttonText = buttonText;
        this.buttonType = buttonType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Type getButtonType() {
        return buttonType;
    }

    public enum Type {
        Close,
        Redirect
    }
}
