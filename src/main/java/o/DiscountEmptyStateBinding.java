/*
 * Holds typed references to the views of an empty-state layout whose root is a NestedScrollView.
 * The static bind factory fills them from a view that is already inflated. bind looks up five
 * children by resource ID in a fixed order and stops at the first one it cannot find, throwing an
 * exception that carries that ID's resource name. Otherwise it passes the cast root and the five
 * children to the private constructor. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind. getRoot and getRootView return the same root instance.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class DiscountEmptyStateBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView animation;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView resetFilters;

    @NonNull
    public final AppCompatTextView title;

    private DiscountEmptyStateBinding(@NonNull final NestedScrollView rootView,
                                      @NonNull final AppCompatImageView animation,
                                      @NonNull final Barrier barrier,
                                      @NonNull final AppCompatTextView description,
                                      @NonNull final AppCompatTextView resetFilters,
                                      @NonNull final AppCompatTextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.barrier = barrier;
        this.description = description;
        this.resetFilters = resetFilters;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public NestedScrollView getRootView() {
        return rootView;
    }

    @NonNull
    public static DiscountEmptyStateBinding bind(@NonNull final View view) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. Because id is
        // reassigned just before each search, it always holds the ID that failed. For example, if
        // both the description and title views are absent, the description is checked first, so it
        // is the one named in the message.
        missingId:
        {
            id = R.id.discountEmptyStateAnimation;
            final AppCompatImageView animation = ViewBindings.findChildViewById(view, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.discountEmptyStateBarrier;
            final Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.discountEmptyStateDescription;
            final AppCompatTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.discountEmptyStateResetFilters;
            final AppCompatTextView resetFilters = ViewBindings.findChildViewById(view, id);
            if (resetFilters == null) {
                break missingId;
            }
            id = R.id.discountEmptyStateTitle;
            final AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after all five lookups succeed. A root that is not a
            // NestedScrollView therefore fails here with a ClassCastException rather than with the
            // missing-ID error.
            return new DiscountEmptyStateBinding((NestedScrollView) view, animation,
                    barrier, description,
                    resetFilters, title);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
