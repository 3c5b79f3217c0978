package o;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks at start for leave to show notifications (Android 13 and later); the system itself stops
 * asking once the user has refused twice. Then one of the two callbacks runs: accepted when
 * notifications may be shown, dismissed otherwise.
 */
public final class PermissionPrompt {
    public static final PermissionPrompt INSTANCE = new PermissionPrompt();

    /** A callback without arguments (Kotlin's () -> Unit). */
    public interface Callback {
        Outcome invoke();
    }

    private PermissionPrompt() {
    }

    /** The last argument is not read here. */
    public void request(ComponentActivity activity, Callback onAccepted, Callback onDismissed, boolean rationale) {
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            onAccepted.invoke();
            return;
        }
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("notification_permission",
                new ActivityResultContracts.RequestPermission(), (Boolean granted) -> {
                    launcher[0].unregister();
                    if (Boolean.TRUE.equals(granted)) {
                        onAccepted.invoke();
                    } else {
                        onDismissed.invoke();
                    }
                });
        launcher[0].launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
