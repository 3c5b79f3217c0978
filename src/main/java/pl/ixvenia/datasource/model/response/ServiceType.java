package pl.ixvenia.datasource.model.response;

/**
 * The service that a mall's opening hours are for (GroupedOpeningHours). The screens show the
 * service's description and name no type, so no constant is known here: a type from the API reads as null.
 */
public enum ServiceType {
}
