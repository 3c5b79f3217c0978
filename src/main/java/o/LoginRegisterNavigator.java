package o;

/**
 * What the login and registration screens ask of the activity that shows them
 * (o.LoginRegisterActivity): its progress, the result of the flow and the switch between screens.
 */
public interface LoginRegisterNavigator {
    void showProgress();

    void hideProgress();

    void hideKeyboard();

    void finishWithSuccess();

    void finishWithSkip();

    void openRegister();

    void openLogin();

    void openVasLogin();

    void openVasRegister();
}
