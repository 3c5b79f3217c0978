/*
 * Builds the list of location permissions for this system version, drops those already granted,
 * requests the rest in one dialog, and afterwards reads the grants again to tell the listener.
 * setListener must come before requestAll, because answer calls the listener even when nothing had
 * to be requested.
 */
package o;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for the location permissions that are not granted yet (foreground, and background where
 * the system has it) and tells the listener what the user allowed.
 */
public class PermissionRequester {
    private final ComponentActivity activity;
    private PermissionListener listener;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void requestAll() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // From API 30, while fine location is still missing, the background permission is left out
        // so that only the foreground one is asked for.
        if (Build.VERSION.SDK_INT >= 30 && missing.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            missing.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        if (missing.isEmpty()) {
            answer();
            return;
        }
        // The one-element array lets the callback reach its own launcher and unregister it after
        // the single answer.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("location_permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // The result map is not read; answer checks each permission again.
                    answer();
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void answer() {
        boolean granted = isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        // Below API 29 there is no separate background permission, so fine location alone counts
        // as always; alwaysGranted also needs granted.
        boolean always = Build.VERSION.SDK_INT < 29 || isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        listener.onPermissionsResult(granted, granted && always);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String[] permissions() {
        return Build.VERSION.SDK_INT < 29
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    }
}
