/*
 * Carries one submission of the registration form from the screen to the view models, which pass
 * its e-mail, password and nickname to AuthManager's checks and the whole object to
 * AuthManager.register. It is immutable: each value is set once by the constructor and read back
 * through its getter, with no checks of its own.
 */
package o;

import java.util.Calendar;

import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;

/** The registration form as typed: e-mail, password, name, gender and birth date (both may be null), and the consents. */
public final class RegistrationInput {
    private final String email;
    private final String password;
    private final String nickname;
    private final GenderType gender;
    private final Calendar birthDate;
    private final ConsentSaveInput consents;

    /**
     * Takes the values as given; nothing is refused or changed here.
     */
    public RegistrationInput(String email, String password, String nickname, GenderType gender, Calendar birthDate, ConsentSaveInput consents) {
        this.email = email;
        this.password = password;
        this.nickname = nickname;
        this.gender = gender;
        this.birthDate = birthDate;
        this.consents = consents;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public GenderType getGender() {
        return gender;
    }

    public Calendar getBirthDate() {
        return birthDate;
    }

    public ConsentSaveInput getConsents() {
        return consents;
    }
}
