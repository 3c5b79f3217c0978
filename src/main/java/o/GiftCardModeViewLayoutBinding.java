/*
 * Binds a layout holding three ModeButtonView children under a ConstraintLayout root. inflate
 * creates the layout detached, adds it to the parent on request and calls bind. bind resolves the
 * children by ID in a fixed order, throwing a NullPointerException that names the first missing
 * ID. It reuses the cast root as the constraintLayout field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardModeViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ModeButtonView animationButton;

    @NonNull
    public final ModeButtonView graphicsButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ModeButtonView userCustomButton;

    private GiftCardModeViewLayoutBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final ModeButtonView animationButton,
                                          @NonNull final ModeButtonView graphicsButton,
                                          @NonNull final ConstraintLayout constraintLayout,
                                          @NonNull final ModeButtonView userCustomButton) {
        this.rootView = rootView;
        this.animationButton = animationButton;
        this.graphicsButton = graphicsButton;
        this.constraintLayout = constraintLayout;
        this.userCustomButton = userCustomButton;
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
    public static GiftCardModeViewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToRoot) {
        // The parent is passed only to build layout params. Attaching happens through addView,
        // which requires a non-null parent when attachToRoot is true. This way the value handed to
        // bind is always the inflated root.
        final View root = inflater.inflate(R.layout.gift_card_mode_view_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardModeViewLayoutBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            // If animationBtn is missing, id still holds its ID at the break, so the message names
            // that resource. The graphics and user custom buttons are then never searched.
            id = R.id.animationBtn;
            final ModeButtonView animationButton = ViewBindings.findChildViewById(view, id);
            if (animationButton == null) {
                break missingId;
            }
            id = R.id.graphicsBtn;
            final ModeButtonView graphicsButton = ViewBindings.findChildViewById(view, id);
            if (graphicsButton == null) {
                break missingId;
            }
            // The root cast sits between the second and third lookups. A non-ConstraintLayout root
            // is therefore reported before a missing userCustomBtn, but after a missing animation
            // or graphics button.
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.userCustomBtn;
            final ModeButtonView userCustomButton = ViewBindings.findChildViewById(view, id);
            if (userCustomButton == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as constraintLayout, so both fields hold
            // one object.
            return new GiftCardModeViewLayoutBinding((ConstraintLayout) view,
                    animationButton, graphicsButton,
                    constraintLayout, userCustomButton);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
