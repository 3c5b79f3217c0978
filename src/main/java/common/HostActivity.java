package common;

import android.content.Intent;
import android.content.pm.PackageManager;

import o.PesdkActivity;

/** The editor activity as its panels see it: o.PesdkActivity is one; it starts an activity and hands its result to the given callback. */
public interface HostActivity {
    PackageManager getPackageManager();

    void startActivityForResult(Intent intent, PesdkActivity.ActivityResultCallback callback);
}
