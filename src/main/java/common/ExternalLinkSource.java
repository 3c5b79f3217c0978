package common;

/** Where an external link page (ExternalLinkActivity) was opened from. */
public enum ExternalLinkSource {
    LOYALTY
}
