package pl.ixvenia.datasource.model.response;

/** The kind of a wallet section (api wallet sections: sectionType); gift cards get their own layout. */
public enum RegisteredProgramSectionType {
    GIFT_CARDS
}
