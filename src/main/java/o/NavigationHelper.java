package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a screen of the app by its name, through the app's own links (promo://app/NAME). */
public final class NavigationHelper {
    public static final Companion navigator = new Companion();

    private NavigationHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String screen) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("promo://app/" + screen)).setPackage(context.getPackageName());
        }
    }
}
