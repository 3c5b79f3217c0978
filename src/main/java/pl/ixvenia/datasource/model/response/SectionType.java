package pl.ixvenia.datasource.model.response;

/** The kind of a section of available loyalty programs; the user-location section is always expanded. */
public enum SectionType {
    UserLocation
}
