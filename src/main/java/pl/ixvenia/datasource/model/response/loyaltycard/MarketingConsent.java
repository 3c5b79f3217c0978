/*
 * Models a marketing consent with an approval flag for the consent as a whole and per-program
 * details. It can be built through its constructors or filled by Gson through the serialized keys.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MarketingConsent {

    @SerializedName("consentId")
    private String consentId;

    @SerializedName("details")
    private List<MarketingConsentDetails> details;

    /**
     * Boxed Boolean, so it can be null when read from JSON without the key. The constructor takes
     * a primitive, so it never stores null.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    public MarketingConsent(String consentId, List<MarketingConsentDetails> details, boolean isApproved) {
        this.consentId = consentId;
        this.details = details;
        this.isApproved = isApproved;
    }

    public String getConsentId() {
        return this.consentId;
    }

    public List<MarketingConsentDetails> getDetails() {
        return this.details;
    }

    public static class MarketingConsentDetails {

        @SerializedName("programId")
        private String programId;

        /**
         * Primitive, unlike the outer flag, so a missing key reads as false.
         */
        @SerializedName("isApproved")
        private boolean isApproved;

        public MarketingConsentDetails(String programId, boolean isApproved) {
            this.programId = programId;
            this.isApproved = isApproved;
        }

        public String getProgramId() {
            return this.programId;
        }

        public boolean isApproved() {
            return this.isApproved;
        }
    }
}
