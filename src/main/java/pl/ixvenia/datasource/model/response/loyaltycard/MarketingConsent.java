package pl.ixvenia.datasource.model.response.loyaltycard;

import java.util.List;

import o.hasFocus;

/**
 * The consent id plus per-program approvals.
 */
public class MarketingConsent {

    @hasFocus(ICustomTabsCallback = "consentId")
    private String consentId;

    @hasFocus(ICustomTabsCallback = "details")
    private List<MarketingConsentDetails> details;

    /**
     * The field is a boxed Boolean, but the constructor takes a primitive boolean. An instance
     * built through the constructor never holds null here.
     */
    @hasFocus(ICustomTabsCallback = "isApproved")
    private Boolean isApproved;

    public MarketingConsent(String consentId, List<MarketingConsentDetails> details, boolean isApproved) {
        this.consentId = consentId;
        // The list is stored by reference, so later changes by the caller show up here.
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

        @hasFocus(ICustomTabsCallback = "programId")
        private String programId;

        @hasFocus(ICustomTabsCallback = "isApproved")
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
