// Stands in for the photo editor SDK's editor activity as its panels see it (the SDK is not served): o.PesdkActivity is one;
// it starts an activity and hands its result to the given callback.
package common;

import android.content.Intent;
import android.content.pm.PackageManager;

import o.PesdkActivity;

public interface HostActivity {
    PackageManager getPackageManager();

    void startActivityForResult(Intent intent, PesdkActivity.ActivityResultCallback callback);
}
