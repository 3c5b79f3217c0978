/*
 * Describes a loyalty user as seven @FieldName-tagged fields filled through fluent setters. Each
 * setter returns this so calls chain, e.g. new LoyaltyUser().setFirstName(a).setEmail(b). There
 * are no getters, and any field left unset stays null.
 */
package pl.ixvenia.datasource.model.request.loyaltycard;

import o.FieldName;

import pl.ixvenia.datasource.model.response.GenderType;

public class LoyaltyUser {
    @FieldName("firstName")
    private String firstName;
    @FieldName("lastName")
    private String lastName;
    @FieldName("email")
    private String email;
    @FieldName("gender")
    private GenderType gender;
    @FieldName("birthdate")
    private String birthdate;
    @FieldName("zipCode")
    private String zipCode;
    /**
     * Tagged phone, while the Java field and its setter use phoneNumber.
     */
    @FieldName("phone")
    private String phoneNumber;

    public LoyaltyUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public LoyaltyUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public LoyaltyUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public LoyaltyUser setGender(GenderType gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Stores the string as given into birthdate; no date format is checked here.
     */
    public LoyaltyUser setBirthDate(String birthDate) {
        this.birthdate = birthDate;
        return this;
    }

    public LoyaltyUser setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public LoyaltyUser setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
}
