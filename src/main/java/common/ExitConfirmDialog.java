// Stands in for the photo editor SDK's exit confirmation: the editor's confirm overlay (o.ProgressOverlay) shown over the editor's root view; its answer goes to the callback, and back dismisses a shown one.
package common;

import android.content.Context;
import android.view.View;

import o.ProgressOverlay;
import pl.ixvenia.prd.R;

public class ExitConfirmDialog {
    /** Finds and dismisses a shown overlay; it has no overlay of its own. */
    public static final ExitConfirmDialog INSTANCE = new ExitConfirmDialog(null);

    private final ProgressOverlay overlay;

    public ExitConfirmDialog(Context context) {
        this.overlay = context == null ? null : new ProgressOverlay(context);
    }

    public ExitConfirmDialog setCallback(kotlin.jvm.functions.Function1<? super Boolean, ?> callback) {
        overlay.setCallback(callback);
        return this;
    }

    public void show(View root) {
        overlay.show(root);
    }

    /** Removes the overlay shown over the root view, if any; true when one was shown. */
    public boolean dismissIfShowing(View root) {
        View shown = root == null ? null : root.findViewById(R.id.progress_overlay);
        if (shown instanceof ProgressOverlay) {
            ProgressOverlay.hideOverlay((ProgressOverlay) shown);
            return true;
        }
        return false;
    }
}
