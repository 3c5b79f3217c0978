package o;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import common.GiftCardCurrentState;

/** After the activation intro: home on the wallet tab with the card's activation on top. */
public final class SuccessNavigator {
    public static final SuccessNavigator INSTANCE = new SuccessNavigator();

    private SuccessNavigator() {
    }

    public final TaskStackBuilder openHome(Context context, GiftCardCurrentState state) {
        return TaskStackBuilder.create(context)
                .addNextIntent(HomeActivity.Companion.createIntent(context, HomeTab.YOUR_GOODIE, null))
                .addNextIntent(GiftCardActivityLauncher.INSTANCE.createIntent(context, state));
    }
}
