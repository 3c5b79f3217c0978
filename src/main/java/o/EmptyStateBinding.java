/*
 * Binds an already inflated empty-state layout; inflate creates nothing, it takes the root view
 * and looks up the animation and title children. A missing child throws a NullPointerException
 * naming the first missing ID, and the root ConstraintLayout is also exposed as layout.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final EmptyStateAnimation animation;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    private EmptyStateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EmptyStateAnimation emptyStateAnimation, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.animation = emptyStateAnimation;
        this.layout = constraintLayout2;
        this.title = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView, which satisfies the ViewBinding
        // contract.
        return this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * The root must be a ConstraintLayout. The animation is looked up first, so a layout missing
     * both children reports emptyStateAnimation.
     */
    @NonNull
    public static EmptyStateBinding inflate(@NonNull View view) {
        int id = R.id.emptyStateAnimation;
        EmptyStateAnimation emptyStateAnimation = ViewBindings.findChildViewById(view, R.id.emptyStateAnimation);
        if (emptyStateAnimation != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = ViewBindings.findChildViewById(view, R.id.emptyStateTitle);
            if (textView != null) {
                return new EmptyStateBinding(constraintLayout, emptyStateAnimation, constraintLayout, textView);
            }
            id = R.id.emptyStateTitle;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
