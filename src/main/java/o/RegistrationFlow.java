package o;

/** What the registration intro asks of the screen that shows it: progress, login, registration, skip. */
public interface RegistrationFlow {
    void showProgress();

    void hideProgress();

    void openLogin();

    void openRegistration();

    void skip();
}
