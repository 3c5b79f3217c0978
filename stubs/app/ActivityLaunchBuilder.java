// Stands in for the photo editor SDK's builder that starts an editor activity for a result (the SDK is not served): the intent for the given activity class, started from the given host.
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class ActivityLaunchBuilder {
    protected final Intent intent;

    public ActivityLaunchBuilder(Activity activity, Class<? extends Activity> activityClass) {
        this.intent = new Intent(activity, activityClass);
    }

    /** Hands the editor its settings list: the intent's SETTINGS_LIST extra, a bundle that holds it under "BUNDLE". */
    public ActivityLaunchBuilder setSettings(o.SettingsList settings) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE", settings);
        intent.putExtra("SETTINGS_LIST", bundle);
        return this;
    }

    public abstract void startForResult(Activity activity, int requestCode);

    public abstract void startForResult(Fragment fragment, int requestCode);

    /** Starts the editor for a result; the permissions are those it still has to ask for (none are passed). */
    protected void launch(ResultLauncher.Host host, int requestCode, String[] permissions) {
        host.startActivityForResult(intent, requestCode);
    }
}
