/*
 * Static helpers for a Fragment: showing or hiding the keyboard on the focused view, reading
 * display metrics, checking and requesting runtime permissions, asking whether a rationale should
 * be shown, starting an activity with a scene transition, and checking grant results. Each helper
 * works on the fragment's host activity or context, and some require the fragment to be attached.
 */
package o;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class FragmentPermissions {
    /**
     * Does nothing if the fragment is detached or no view has focus.
     */
    public static final void hideKeyboard(Fragment fragment) {
        NullChecks.checkParameter(fragment, "");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hide(currentFocus);
            }
        }
    }

    public static final void showKeyboard(Fragment fragment) {
        NullChecks.checkParameter(fragment, "");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.show(currentFocus);
            }
        }
    }

    /**
     * requireActivity throws if the fragment is not attached. Otherwise the default display's
     * metrics are copied into a fresh object.
     */
    public static final DisplayMetrics getDisplayMetrics(Fragment fragment) {
        NullChecks.checkParameter(fragment, "");
        DisplayMetrics metrics = new DisplayMetrics();
        fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static final boolean hasPermission(Fragment fragment, String permission) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(permission, "");
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == 0;
    }

    /**
     * Stops at the first missing permission. An empty array counts as fully granted.
     */
    public static final boolean hasPermissions(Fragment fragment, String[] permissions) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(permissions, "");
        for (String item : permissions) {
            if (!hasPermission(fragment, item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * onGranted runs right away only when every permission is already held. Otherwise the system
     * dialog is requested, the answer arrives in the fragment's permission result callback under
     * requestCode, and onGranted is not called by this method.
     */
    public static final void requestPermissions(Fragment fragment, String[] permissions, int requestCode, kotlin.jvm.functions.Function0<?> onGranted) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(permissions, "");
        NullChecks.checkParameter(onGranted, "");
        if (hasPermissions(fragment, permissions)) {
            onGranted.invoke();
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static final boolean shouldShowRationale(Fragment fragment, String permission) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(permission, "");
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * True as soon as any one permission needs a rationale. An empty array gives false.
     */
    public static final boolean shouldShowAnyRationale(Fragment fragment, String[] permissions) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(permissions, "");
        for (String item : permissions) {
            if (shouldShowRationale(fragment, item)) {
                return true;
            }
        }
        return false;
    }

    public static final void startActivityWithTransition(Fragment fragment, Intent intent) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(intent, "");
        // Builds scene transition options from the host activity, which must be attached.
        Bundle options = ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity()).toBundle();
        fragment.startActivity(intent, options);
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. An empty result array counts as no denials.
     */
    public static final boolean noneDenied(Fragment fragment, int[] grantResults) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(grantResults, "");
        for (int item : grantResults) {
            if (item == -1) {
                return false;
            }
        }
        return true;
    }
}
