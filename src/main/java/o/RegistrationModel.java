/*
 * Value object with final fields for one registration's email, password, nick, gender, birthdate
 * and consent input, compared field by field. The constructor null-checks the three strings, while
 * gender, birthdate and consent may be null. equals and hashCode both rely on that split.
 */
package o;

import java.util.Calendar;

import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;

public final class RegistrationModel {

    private final String email;

    private final String password;

    private final String nick;

    private final GenderType gender;

    private final Calendar birthdate;

    private final ConsentSaveInput consentSaveInput;

    public RegistrationModel(String email, String password, String nick, GenderType gender, Calendar birthdate, ConsentSaveInput consentSaveInput) {
        // Only these three are checked, which lets hashCode call their hashCode directly; the
        // other three arguments are stored even when null.
        Checks.checkNotNullParameter(email, "");
        Checks.checkNotNullParameter(password, "");
        Checks.checkNotNullParameter(nick, "");
        this.email = email;
        this.password = password;
        this.nick = nick;
        this.gender = gender;
        this.birthdate = birthdate;
        this.consentSaveInput = consentSaveInput;
    }

    public final String email() {
        return this.email;
    }

    public final String password() {
        return this.password;
    }

    public final String nick() {
        return this.nick;
    }

    public final GenderType gender() {
        return this.gender;
    }

    public final Calendar birthdate() {
        return this.birthdate;
    }

    public final ConsentSaveInput consentSaveInput() {
        return this.consentSaveInput;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationModel)) {
            return false;
        }
        RegistrationModel registrationModel = (RegistrationModel) obj;
        // Fields are compared in declaration order, returning false at the first mismatch.
        if (!Checks.areEqual((Object) this.email, (Object) registrationModel.email)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.password, (Object) registrationModel.password)) {
            return false;
        }
        // gender is compared by reference with != rather than through areEqual, so two distinct
        // GenderType instances count as different even if they would be equal.
        if (!Checks.areEqual((Object) this.nick, (Object) registrationModel.nick) || this.gender != registrationModel.gender || !Checks.areEqual(this.birthdate, registrationModel.birthdate) || !Checks.areEqual(this.consentSaveInput, registrationModel.consentSaveInput)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply-and-add by 31 over the fields in declaration order, with int overflow wrapping
        // silently. No null check is needed for the strings because the constructor checked them.
        int hashCode = ((((this.email.hashCode() * 31) + this.password.hashCode()) * 31) + this.nick.hashCode()) * 31;
        GenderType genderType = this.gender;
        int i = 0;
        // Each nullable field adds 0 when null. With gender, birthdate and consent all null, the
        // result is ((e*31+p)*31+n)*31*31*31, where e, p and n are the email, password and nick
        // hash codes.
        int hashCode2 = (hashCode + (genderType != null ? genderType.hashCode() : 0)) * 31;
        Calendar calendar = this.birthdate;
        int hashCode3 = (hashCode2 + (calendar == null ? 0 : calendar.hashCode())) * 31;
        ConsentSaveInput consentSaveInput = this.consentSaveInput;
        if (consentSaveInput != null) {
            i = consentSaveInput.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; StringBuilder appends a null field as the text
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("RegistrationModel(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", nick=");
        sb.append(this.nick);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", birthdate=");
        sb.append(this.birthdate);
        sb.append(", consentSaveInput=");
        sb.append(this.consentSaveInput);
        sb.append(')');
        return sb.toString();
    }
}
