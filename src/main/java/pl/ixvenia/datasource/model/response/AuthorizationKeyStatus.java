package pl.ixvenia.datasource.model.response;

/**
 * Status of authorization key.
 */
public enum AuthorizationKeyStatus {
    /**
     * Undefined yet.
     */
    Unknown,
    /**
     * Needs negotiation with bank.
     */
    NeedsNegotation,
    /**
     * Active and ready to use.
     */
    Active
}
