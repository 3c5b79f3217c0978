/*
 * A progress dialog with a transparent window background and a custom layout; showLoading builds,
 * shows and returns one so the caller can dismiss it.
 */
package o;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class LoadingDialog extends ProgressDialog {
    public static LoadingDialog showLoading(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    public LoadingDialog(Context context) {
        super(context);
        applyTransparentBackground();
    }

    private void applyTransparentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(pl.ixvenia.prd.R.color.transparent)));
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), whose first call creates the stock progress content, so this
        // layout replaces it.
        setContentView(pl.ixvenia.prd.R.layout.progress_dialog);
    }
}
