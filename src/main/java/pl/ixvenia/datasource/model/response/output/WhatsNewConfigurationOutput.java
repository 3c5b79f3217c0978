/*
 * Response holding a URL and a list of buttons, read from the JSON keys url and buttons. The key
 * buttons maps to the Java field buttonList, so the key and the field name differ.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import common.JsonField;

import pl.ixvenia.datasource.model.response.WhatIsNewButton;

public class WhatsNewConfigurationOutput extends BaseOutput {

    @JsonField(value = "buttons")
    private List<WhatIsNewButton> buttonList;
    @JsonField(value = "url")
    private String url;

    public String getUrl() {
        return url;
    }

    public List<WhatIsNewButton> getButtonList() {
        return buttonList;
    }
}
