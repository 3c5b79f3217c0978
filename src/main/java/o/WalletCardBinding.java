/*
 * Binds the views of the merge layout view_wallet_card after inflating that layout into a given
 * parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** The views of view_wallet_card (a merge layout), inflated into the wallet card. */
public final class WalletCardBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final ImageView backgroundImage;
    public final TextView headerView;
    public final AppCompatImageView logoView;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * The constructor is private, so bindings come only from inflate, after the layout's views are
     * in rootView.
     */
    private WalletCardBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.backgroundImage = rootView.findViewById(pl.ixvenia.prd.R.id.backgroundImage);
        this.headerView = rootView.findViewById(pl.ixvenia.prd.R.id.headerView);
        this.logoView = rootView.findViewById(pl.ixvenia.prd.R.id.logoView);
        this.titleView = rootView.findViewById(pl.ixvenia.prd.R.id.titleView);
        this.descriptionView = rootView.findViewById(pl.ixvenia.prd.R.id.descriptionView);
    }

    public static WalletCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so its children go straight into parent, and a
        // parent is required.
        inflater.inflate(pl.ixvenia.prd.R.layout.view_wallet_card, parent);
        // The binding's root is the parent itself, and the five views are looked up under it.
        return new WalletCardBinding(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
