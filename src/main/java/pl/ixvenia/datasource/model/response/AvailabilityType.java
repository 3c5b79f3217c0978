package pl.ixvenia.datasource.model.response;

/**
 * Availability modes.
 */
public enum AvailabilityType {
    /**
     * Undefined availability type.
     */
    Undefined,
    /**
     * Valid only online.
     */
    Online,
    /**
     * Valid only offline.
     */
    Offline,
    /**
     * Valid both online and offline.
     */
    Both,
}
