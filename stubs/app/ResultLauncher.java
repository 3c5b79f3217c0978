// Stands in for the photo editor SDK's launch host (the activity or fragment that starts the editor for a result); the SDK is not served.
package app;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ResultLauncher {
    private ResultLauncher() {
    }

    public static final class Host {
        private final Activity activity;
        private final Fragment fragment;

        public Host(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Host(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public void startActivityForResult(Intent intent, int requestCode) {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
