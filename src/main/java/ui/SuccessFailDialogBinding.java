package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** The views of success_fail_dialog: header, message, icon, button container and close button. */
public final class SuccessFailDialogBinding implements ViewBinding {
    private final View root;
    public final TextView headerView;
    public final TextView messageView;
    public final ImageView iconView;
    public final LinearLayout buttonContainer;
    public final View closeButton;

    private SuccessFailDialogBinding(View root) {
        this.root = root;
        headerView = root.findViewById(R.id.success_fail_header);
        messageView = root.findViewById(R.id.success_fail_message);
        iconView = root.findViewById(R.id.success_fail_icon);
        buttonContainer = root.findViewById(R.id.success_fail_buttons);
        closeButton = root.findViewById(R.id.success_fail_close);
    }

    public static SuccessFailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.success_fail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SuccessFailDialogBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
