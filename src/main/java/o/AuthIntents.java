package o;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the login and registration screen (o.LoginRegisterActivity; its IntentBuilder's login and
 * register) with the intent to open after it (none: it only answers its caller).
 */
public final class AuthIntents {
    private AuthIntents() {
    }

    public static Intent createLoginIntent(Context context, Intent redirectIntent) {
        return LoginRegisterActivity.login(context, redirectIntent);
    }

    public static Intent createRegisterIntent(Context context, Intent redirectIntent) {
        return LoginRegisterActivity.register(context, redirectIntent);
    }
}
