/*
 * ActivityHook that ignores the activity it is given, declared for API level 26.
 */
package o;

import android.app.Activity;

@androidx.annotation.RequiresApi(26)
final class NoOpActivityHook implements ActivityHook {
    @Override
    public void onActivityReady(Activity activity) {
    }
}
