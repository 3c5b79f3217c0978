/*
 * Inflates the success_fail_dialog_fragment layout and looks up its close button, icon, header,
 * sub-header, description and action container once, so callers reach them through fields rather
 * than repeated lookups.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.ixvenia.prd.R;

/** The views of layout/success_fail_dialog_fragment.xml, as o.ResultScreenFragment binds them. */
public final class SuccessFailDialogFragmentBinding {
    private final View root;
    public final View closeButton;
    public final ImageView icon;
    public final TextView header;
    public final TextView subHeader;
    public final TextView description;
    public final LinearLayout actions;

    /**
     * Each lookup searches the whole view tree under root, so every id must exist in the inflated
     * layout.
     */
    private SuccessFailDialogFragmentBinding(View root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        icon = root.findViewById(R.id.icon);
        header = root.findViewById(R.id.header);
        subHeader = root.findViewById(R.id.subHeader);
        description = root.findViewById(R.id.description);
        actions = root.findViewById(R.id.actions);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent rather than the layout's top
     * view, so root and the lookups start from the parent.
     */
    public static SuccessFailDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SuccessFailDialogFragmentBinding(inflater.inflate(R.layout.success_fail_dialog_fragment, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
