/*
 * Single-method callback contract that receives an Activity; each implementation decides what to
 * do with it.
 */
package o;

import android.app.Activity;

interface ActivityHook {
    void onActivityReady(Activity activity);
}
