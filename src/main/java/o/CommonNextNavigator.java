package o;

import android.content.Context;
import android.content.Intent;

/** Where a server answer's "CommonNext" action leads: back to the main screen. */
public final class CommonNextNavigator {
    public static final CommonNextNavigator INSTANCE = new CommonNextNavigator();

    private CommonNextNavigator() {
    }

    public Intent createIntent(Context context) {
        return HomeActivity.createIntent(context);
    }
}
