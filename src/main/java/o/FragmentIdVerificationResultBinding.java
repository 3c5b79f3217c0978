/*
 * Inflates fragment_id_verification_result, optionally adds it to the parent, and keeps the root
 * along with the close and info buttons it finds there.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/**
 * The view binding of R.layout.fragment_id_verification_result: its close and help buttons.
 */
public final class FragmentIdVerificationResultBinding implements ViewBinding {
    private final View rootView;
    public final Button closeButton;
    public final ImageView infoButton;

    private FragmentIdVerificationResultBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks the id, so these fields can be null.
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.infoButton = rootView.findViewById(R.id.infoButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentIdVerificationResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. The
        // layout is added by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_id_verification_result, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return new FragmentIdVerificationResultBinding(root);
    }
}
