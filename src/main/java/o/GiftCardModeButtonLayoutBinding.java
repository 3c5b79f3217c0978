/*
 * Binds a button-like layout made of an image and a label under a ConstraintLayout root. inflate
 * creates it detached, attaches it on request and calls bind. bind finds the two children by ID
 * and throws a NullPointerException naming the first missing one. The constraintLayout field is
 * not a child but the root itself, so it and getRootView return the same view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardModeButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonImage;

    @NonNull
    public final TextView buttonLabel;

    @NonNull
    public final ConstraintLayout constraintLayout;

    private GiftCardModeButtonLayoutBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final ImageView buttonImage,
                                            @NonNull final TextView buttonLabel,
                                            @NonNull final ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.buttonImage = buttonImage;
        this.buttonLabel = buttonLabel;
        this.constraintLayout = constraintLayout;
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
    public static GiftCardModeButtonLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToRoot) {
        // Inflating with false returns the layout root instead of the parent, which is what bind
        // needs to cast. The manual addView then attaches the root when asked, and it needs a
        // non-null parent to do so.
        final View root = inflater.inflate(R.layout.gift_card_mode_button_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardModeButtonLayoutBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            // If the image is missing, the label is never searched and the message names
            // buttonImage's resource.
            id = R.id.buttonImage;
            final ImageView buttonImage = ViewBindings.findChildViewById(view, id);
            if (buttonImage == null) {
                break missingId;
            }
            id = R.id.buttonLabel;
            final TextView buttonLabel = ViewBindings.findChildViewById(view, id);
            if (buttonLabel == null) {
                break missingId;
            }
            // No lookup is done for this field. The cast also means a root of another type fails
            // here, after both children were found.
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new GiftCardModeButtonLayoutBinding((ConstraintLayout) view,
                    buttonImage, buttonLabel,
                    constraintLayout);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
