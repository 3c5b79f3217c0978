/*
 * Binds a brand item rooted at a ConstraintLayout. The views are a favorite icon, a guideline, a
 * text beside the icon, a logo image, a name text and a new flyer badge. inflate creates the item
 * detached, adds it to the parent when attachToParent is true and calls bind. bind resolves the
 * six children in declaration order and throws a NullPointerException naming the first ID it could
 * not find. Otherwise it casts the root and constructs the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ItemCoreBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView favoriteIconIv;

    /**
     * A Guideline only positions other views, yet bind still requires it to be present by ID like
     * any visible child.
     */
    @NonNull
    public final Guideline iconIvGuideline;

    @NonNull
    public final TextView iconIvWithText;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final AppCompatTextView newFlyerBadge;

    private ItemCoreBrandBinding(final @NonNull ConstraintLayout rootView, final @NonNull ImageView favoriteIconIv, final @NonNull Guideline iconIvGuideline, final @NonNull TextView iconIvWithText,
                                 final @NonNull ImageView logoIv, final @NonNull TextView nameTv, final @NonNull AppCompatTextView newFlyerBadge) {
        this.rootView = rootView;
        this.favoriteIconIv = favoriteIconIv;
        this.iconIvGuideline = iconIvGuideline;
        this.iconIvWithText = iconIvWithText;
        this.logoIv = logoIv;
        this.nameTv = nameTv;
        this.newFlyerBadge = newFlyerBadge;
    }

    @Override
    public @NonNull View getRoot() {
        return getRootView();
    }

    public @NonNull ConstraintLayout getRootView() {
        return rootView;
    }

    public static @NonNull ItemCoreBrandBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup parent, final boolean attachToParent) {
        // Inflating with false returns the item root for bind to cast, while the parent still
        // supplies layout params. attachToParent set to true requires a non-null parent, because
        // addView is called on it.
        final View root = inflater.inflate(R.layout.item_core_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemCoreBrandBinding bind(final @NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the failed ID. For example, with
        // nameTv missing, four lookups pass, newFlyerBadge is never searched, and the message
        // names nameTv.
        missingId:
        {
            id = R.id.favoriteIconIv;
            final ImageView favoriteIconIv = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIconIv == null) {
                break missingId;
            }

            id = R.id.iconIvGuideline;
            final Guideline iconIvGuideline = ViewBindings.findChildViewById(rootView, id);
            if (iconIvGuideline == null) {
                break missingId;
            }

            id = R.id.iconIvWithText;
            final TextView iconIvWithText = ViewBindings.findChildViewById(rootView, id);
            if (iconIvWithText == null) {
                break missingId;
            }

            id = R.id.logoIv;
            final ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            final TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.newFlyerBadge;
            final AppCompatTextView newFlyerBadge = ViewBindings.findChildViewById(rootView, id);
            if (newFlyerBadge == null) {
                break missingId;
            }

            // A root of another type fails at this cast only after all six children were found.
            return new ItemCoreBrandBinding((ConstraintLayout) rootView, favoriteIconIv, iconIvGuideline, iconIvWithText, logoIv, nameTv, newFlyerBadge);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
