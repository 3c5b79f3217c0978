/*
 * Enumerates consent kinds; unlike the parcelable enums beside it, it has no Parcel support.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

public enum ConsentType {
    Undefined,
    MarketingAgreement,
    PartnersStatement,
    StatementRegulations,
    PersonalDataMandatoryAgreement,
    PersonalDataOptionalAgreement
}
