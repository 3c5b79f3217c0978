package common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import pl.ixvenia.prd.R;

/**
 * Dialogs and snackbars shared by the screens that load data.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * A dialog that says the data could not be loaded, with a button that hands the click to
     * onRetry. The dialog stays open until the caller dismisses it.
     */
    public static AlertDialog createRetryDialog(Activity activity, View.OnClickListener onRetry) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.server_connection_error)
                .setPositiveButton(R.string.map_retry, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onRetry));
        return dialog;
    }

    public static void showSnackbar(Activity activity, View root, String message) {
        Snackbar.make(root != null ? root : activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
