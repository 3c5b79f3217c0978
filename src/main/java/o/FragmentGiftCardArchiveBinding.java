/*
 * View binding for the gift card archive layout. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and keeps them in final fields. The root
 * ConstraintLayout serves both as getRoot and as giftCardArchiveLayout. When a child is absent,
 * bind throws a NullPointerException that names the missing id instead of returning a partial
 * binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FragmentGiftCardArchiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyStateAnimationView emptyStateAnimation;

    @NonNull
    public final RelativeLayout emptyStateLayout;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public final ConstraintLayout giftCardArchiveLayout;

    @NonNull
    public final RecyclerView giftCardArchiveList;

    @NonNull
    public final ProgressIndicatorView giftCardArchiveProgress;

    /**
     * Takes views that bind has already found and checked. The constraintLayout argument becomes
     * giftCardArchiveLayout.
     */
    private FragmentGiftCardArchiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyStateAnimationView emptyStateAnimation,
            @NonNull RelativeLayout emptyStateLayout, @NonNull TextView emptyStateTitle,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView giftCardArchiveList,
            @NonNull ProgressIndicatorView giftCardArchiveProgress) {
        this.rootView = rootView;
        this.emptyStateAnimation = emptyStateAnimation;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyStateTitle = emptyStateTitle;
        this.giftCardArchiveLayout = constraintLayout;
        this.giftCardArchiveList = giftCardArchiveList;
        this.giftCardArchiveProgress = giftCardArchiveProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets parent supply layout parameters without attaching. The
        // manual addView then attaches only on request, and parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gift_card_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCardArchiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each lookup that succeeds falls through to the next one. The first null breaks out of
        // the labelled block with id still holding the failing id.
        missingId: {
            id = R.id.emptyStateAnimation;
            EmptyStateAnimationView emptyStateAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateAnimation == null) {
                break missingId;
            }

            id = R.id.emptyStateLayout;
            RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.emptyStateTitle;
            TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }

            // The root itself is giftCardArchiveLayout, so it needs no lookup and cannot be
            // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout giftCardArchiveLayout = (ConstraintLayout) rootView;

            id = R.id.giftCardArchiveList;
            RecyclerView giftCardArchiveList = ViewBindings.findChildViewById(rootView, id);
            if (giftCardArchiveList == null) {
                break missingId;
            }

            id = R.id.giftCardArchiveProgress;
            ProgressIndicatorView giftCardArchiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (giftCardArchiveProgress == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new FragmentGiftCardArchiveBinding((ConstraintLayout) rootView, emptyStateAnimation,
                    emptyStateLayout, emptyStateTitle, giftCardArchiveLayout, giftCardArchiveList,
                    giftCardArchiveProgress);
        }
        // Reached only through a break, so id is the lookup that returned null. getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
