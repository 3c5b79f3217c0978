package pl.ixvenia.datasource.model.response.loyaltycard;

import java.util.List;

import o.hasFocus;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.ConsentType;

/**
 * A consent with its header, description and type. It also holds per-program items.
 */
public class Consent {

    @hasFocus(ICustomTabsCallback = "id")
    private String id;

    @hasFocus(ICustomTabsCallback = "header")
    private String header;

    @hasFocus(ICustomTabsCallback = "description")
    private String description;

    @hasFocus(ICustomTabsCallback = "consentType")
    private ConsentType consentType;

    /**
     * Each item ties a description to one programId.
     */
    @hasFocus(ICustomTabsCallback = "items")
    private List<ConsentItem> items;

    public String getId() {
        return this.id;
    }

    public String getHeader() {
        return this.header;
    }

    public String getDescription() {
        return this.description;
    }

    public ConsentType getConsentType() {
        return this.consentType;
    }

    public List<ConsentItem> getItems() {
        return this.items;
    }

    /**
     * Declared static, so an item can exist without a Consent instance.
     */
    public static class ConsentItem {

        @hasFocus(ICustomTabsCallback = "description")
        private String description;

        @hasFocus(ICustomTabsCallback = "programId")
        private String programId;

        public String getProgramId() {
            return this.programId;
        }

        public String getDescription() {
            return this.description;
        }
    }
}
