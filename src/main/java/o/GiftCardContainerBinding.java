/*
 * Gives typed access to the views of a gift card container layout rooted at a ConstraintLayout.
 * The views are a mask frame, an extended floating edit button, play and preview images, the frame
 * around the preview image, a LottieView preview and a WishContainerView. inflate creates the
 * layout detached, attaches it to the parent only on request and then calls bind. bind resolves
 * all seven children in declaration order. It either constructs the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.ixvenia.prd.R;

public final class GiftCardContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerMask;

    @NonNull
    public final ExtendedFloatingActionButton editButton;

    @NonNull
    public final AppCompatImageView playImage;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final FrameLayout previewImageContainer;

    @NonNull
    public final LottieView previewLottie;

    @NonNull
    public final WishContainerView wishContainer;

    private GiftCardContainerBinding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final FrameLayout containerMask,
                                     @NonNull final ExtendedFloatingActionButton editButton,
                                     @NonNull final AppCompatImageView playImage,
                                     @NonNull final AppCompatImageView previewImage,
                                     @NonNull final FrameLayout previewImageContainer,
                                     @NonNull final LottieView previewLottie,
                                     @NonNull final WishContainerView wishContainer) {
        this.rootView = rootView;
        this.containerMask = containerMask;
        this.editButton = editButton;
        this.playImage = playImage;
        this.previewImage = previewImage;
        this.previewImageContainer = previewImageContainer;
        this.previewLottie = previewLottie;
        this.wishContainer = wishContainer;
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
    public static GiftCardContainerBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToRoot) {
        // The parent is given to the inflater only so that layout params can be built for it.
        // Attaching is done by the addView call below, so the returned view is the inflated root,
        // which bind then casts to ConstraintLayout. A null parent combined with attachToRoot set
        // to true would fail at addView.
        final View root = inflater.inflate(R.layout.gift_card_container_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardContainerBinding bind(@NonNull final View view) {
        int id;
        // Each lookup sets id before searching, so after any break id still identifies the view
        // that failed. For example, if previewLottie is missing, the five earlier lookups succeed,
        // wishContainer is never searched, and the message names previewLottie's resource.
        missingId:
        {
            id = R.id.containerMask;
            final FrameLayout containerMask = ViewBindings.findChildViewById(view, id);
            if (containerMask == null) {
                break missingId;
            }
            id = R.id.editButton;
            final ExtendedFloatingActionButton editButton = ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.playImage;
            final AppCompatImageView playImage = ViewBindings.findChildViewById(view, id);
            if (playImage == null) {
                break missingId;
            }
            id = R.id.previewImage;
            final AppCompatImageView previewImage = ViewBindings.findChildViewById(view, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.previewImageContainer;
            final FrameLayout previewImageContainer = ViewBindings.findChildViewById(view, id);
            if (previewImageContainer == null) {
                break missingId;
            }
            id = R.id.previewLottie;
            final LottieView previewLottie = ViewBindings.findChildViewById(view, id);
            if (previewLottie == null) {
                break missingId;
            }
            id = R.id.wishContainer;
            // WishContainerView is assigned through the generic lookup. A view with this ID but of
            // another type would fail with a ClassCastException at this assignment, not with the
            // missing-ID error.
            final WishContainerView wishContainer = ViewBindings.findChildViewById(view, id);
            if (wishContainer == null) {
                break missingId;
            }
            // All seven references are non-null at this point. A root that is not a
            // ConstraintLayout still fails at this cast.
            return new GiftCardContainerBinding((ConstraintLayout) view, containerMask, editButton, playImage, previewImage, previewImageContainer, previewLottie, wishContainer);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the exception
        // text is readable.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
