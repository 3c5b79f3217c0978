/*
 * View binding for the empty_fragment_activity layout, whose root is a single FrameLayout. The
 * public layout field and the private rootLayout both refer to that same view, and getRoot and
 * getLayout return it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pl.ixvenia.prd.R;

public final class FragmentActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    private final FrameLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return getLayout();
    }

    private FragmentActivityBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout layout) {
        this.rootLayout = rootLayout;
        this.layout = layout;
    }

    @NonNull
    public FrameLayout getLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot set to false and adds the view by hand only when asked, so
        // viewGroup must be non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.empty_fragment_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentActivityBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the given root view is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) view;
        return new FragmentActivityBinding(frameLayout, frameLayout);
    }
}
