/*
 * Binds a brand list row rooted at a ConstraintLayout. The views are a divider, a favorite icon, a
 * ValueImageView logo and its frame, a main text, a maximum cashback text and a new flyer badge.
 * inflate builds the row detached, attaches it to the parent only when asked and calls bind. bind
 * resolves the seven children in declaration order and throws a NullPointerException naming the
 * first missing ID. It casts the root only after all seven are found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ItemBrandListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view type with the divider ID passes bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView favoriteIconIv;

    @NonNull
    public final ValueImageView logo;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final AppCompatTextView mainTextView;

    @NonNull
    public final AppCompatTextView maxCashbackView;

    @NonNull
    public final TextView newFlyerBadge;

    private ItemBrandListBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider,
                                 @NonNull final AppCompatImageView favoriteIconIv, @NonNull final ValueImageView logo,
                                 @NonNull final FrameLayout logoContainer, @NonNull final AppCompatTextView mainTextView,
                                 @NonNull final AppCompatTextView maxCashbackView, @NonNull final TextView newFlyerBadge) {
        this.rootView = rootView;
        this.divider = divider;
        this.favoriteIconIv = favoriteIconIv;
        this.logo = logo;
        this.logoContainer = logoContainer;
        this.mainTextView = mainTextView;
        this.maxCashbackView = maxCashbackView;
        this.newFlyerBadge = newFlyerBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemBrandListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // Passing the parent with false gives layout params for it while returning the row's own
        // root, which bind casts. A true attachToRoot needs a non-null parent for addView.
        final View root = inflater.inflate(R.layout.item_brand_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandListBinding bind(@NonNull final View view) {
        int id;
        // Four of the IDs here are snake_case and the rest are not. Each lookup uses the ID
        // exactly as declared, and the exception reports that same resource name, for example one
        // ending in id/logo_container when the logo frame is absent.
        missingId:
        {
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.favorite_icon_iv;
            final AppCompatImageView favoriteIconIv = ViewBindings.findChildViewById(view, id);
            if (favoriteIconIv == null) {
                break missingId;
            }
            id = R.id.logo;
            // ValueImageView is filled through the generic lookup. A view with this ID but of
            // another type fails with a ClassCastException at this assignment, not with the
            // missing-ID error.
            final ValueImageView logo = ViewBindings.findChildViewById(view, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.logo_container;
            final FrameLayout logoContainer = ViewBindings.findChildViewById(view, id);
            if (logoContainer == null) {
                break missingId;
            }
            id = R.id.main_text_tv;
            final AppCompatTextView mainTextView = ViewBindings.findChildViewById(view, id);
            if (mainTextView == null) {
                break missingId;
            }
            id = R.id.max_cashback_tv;
            final AppCompatTextView maxCashbackView = ViewBindings.findChildViewById(view, id);
            if (maxCashbackView == null) {
                break missingId;
            }
            id = R.id.newFlyerBadge;
            final TextView newFlyerBadge = ViewBindings.findChildViewById(view, id);
            if (newFlyerBadge == null) {
                break missingId;
            }
            return new ItemBrandListBinding((ConstraintLayout) view, divider, favoriteIconIv, logo,
                    logoContainer, mainTextView, maxCashbackView, newFlyerBadge);
        }
        // getResourceName gives the full package:type/name string used in the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
