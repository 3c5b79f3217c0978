package app;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of a list's empty or failed state (the gift card list's layout_gift_card_error, included as emptyStateLayout). */
public final class EmptyStateLayoutBinding implements ViewBinding {
    private final View rootView;

    private EmptyStateLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmptyStateLayoutBinding bind(View view) {
        return new EmptyStateLayoutBinding(view);
    }
}
