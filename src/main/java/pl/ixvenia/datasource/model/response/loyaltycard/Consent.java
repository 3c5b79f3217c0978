/*
 * Models a consent section read by Gson: a header, a description and a ConsentType, plus
 * ConsentItem entries that each tie a description to one programId. Only getters are exposed, so
 * values come from the JSON.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.ConsentType;

public class Consent {

    @SerializedName("id")
    private String id;

    @SerializedName("header")
    private String header;

    @SerializedName("description")
    private String description;

    @SerializedName("consentType")
    private ConsentType consentType;

    @SerializedName("items")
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
     * Static nested, so Gson can create items without an enclosing Consent instance.
     */
    public static class ConsentItem {

        @SerializedName("description")
        private String description;

        @SerializedName("programId")
        private String programId;

        public String getProgramId() {
            return this.programId;
        }

        public String getDescription() {
            return this.description;
        }
    }
}
