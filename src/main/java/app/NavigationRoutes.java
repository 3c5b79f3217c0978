package app;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.feature.faq.ui.screen.faq.Faq2Activity;

/** Screens that the cashback screens open by route: HELP is the help (FAQ) screen. */
public enum NavigationRoutes {
    HELP;

    public Intent createIntent(Context context) {
        return new Intent(context, Faq2Activity.class);
    }
}
