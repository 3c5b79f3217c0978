/*
 * Wraps the root view inflated from R.layout.verification_status; the binding exposes only that
 * root and no child views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/**
 * The view binding of R.layout.verification_status: an empty screen behind the status dialog.
 */
public final class VerificationStatusBinding implements ViewBinding {
    private final View rootView;

    private VerificationStatusBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand only when asked; parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.verification_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VerificationStatusBinding(root);
    }
}
