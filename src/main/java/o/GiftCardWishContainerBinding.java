/*
 * Binds a wish entry layout rooted at a ConstraintLayout. The views are an extended floating
 * browse button, a character counter text and an edit text. inflate builds it detached, attaches
 * it on request and calls bind. bind casts the root first, then finds the three children by ID and
 * throws a NullPointerException naming the first missing one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.ixvenia.prd.R;

public final class GiftCardWishContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child view. bind sets it to the cast root, so it equals getRootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ExtendedFloatingActionButton browseWishesButton;

    @NonNull
    public final TextView charCounter;

    @NonNull
    public final EditText wishes;

    private GiftCardWishContainerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout constraintLayout,
                                         @NonNull final ExtendedFloatingActionButton browseWishesButton, @NonNull final TextView charCounter, @NonNull final EditText wishes) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.browseWishesButton = browseWishesButton;
        this.charCounter = charCounter;
        this.wishes = wishes;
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
    public static GiftCardWishContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // The parent is used only for layout params, and attaching is left to addView. A true
        // attachToRoot therefore needs a non-null parent.
        final View root = inflater.inflate(R.layout.gift_card_wish_container, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardWishContainerBinding bind(@NonNull final View view) {
        // Casting before any lookup means a root that is not a ConstraintLayout fails with a
        // ClassCastException even when children are also missing. This happens before the
        // missing-ID path can run.
        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id;
        missingId:
        {
            // The resource ID ends in Btn while the field ends in Button. If this view is missing,
            // the message names browseWishesBtn, and charCounter and wishes are never searched.
            id = R.id.browseWishesBtn;
            final ExtendedFloatingActionButton browseWishesButton = ViewBindings.findChildViewById(view, id);
            if (browseWishesButton == null) {
                break missingId;
            }
            id = R.id.charCounter;
            final TextView charCounter = ViewBindings.findChildViewById(view, id);
            if (charCounter == null) {
                break missingId;
            }
            id = R.id.wishes;
            final EditText wishes = ViewBindings.findChildViewById(view, id);
            if (wishes == null) {
                break missingId;
            }
            return new GiftCardWishContainerBinding((ConstraintLayout) view, constraintLayout, browseWishesButton, charCounter, wishes);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
