package o;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.feature.profile.ui.screen.edit.EditProfileActivity;

/** The profile menu's "user data" row: opens the profile editor. */
public final class UserDataIntent {
    private UserDataIntent() {
    }

    public static Intent create(Context context) {
        return EditProfileActivity.newIntent(context);
    }
}
