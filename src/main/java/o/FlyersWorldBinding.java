/*
 * Wraps the flyers world layout: a CoordinatorLayout root, two RecyclerViews and a
 * NestedScrollView beneath it. inflate builds the layout and passes its root to bind. bind looks
 * up the three children and throws, naming the first one absent. Otherwise it returns a holder
 * whose coordinatorLayout field is the root itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FlyersWorldBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView brandsRV;

    @NonNull
    public final RecyclerView flyersRV;

    /**
     * This is the same object as the private root, since bind fills both from rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView nestedScroll;

    private FlyersWorldBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView brandsRV,
            @NonNull RecyclerView flyersRV, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull NestedScrollView nestedScroll) {
        this.rootView = rootView;
        this.brandsRV = brandsRV;
        this.flyersRV = flyersRV;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScroll = nestedScroll;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyersWorldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the root is added to it by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_flyers_world, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyersWorldBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.brandsRV;
            RecyclerView brandsRV = ViewBindings.findChildViewById(rootView, id);
            if (brandsRV == null) {
                break missingId;
            }

            id = R.id.flyersRV;
            RecyclerView flyersRV = ViewBindings.findChildViewById(rootView, id);
            if (flyersRV == null) {
                break missingId;
            }

            // The cast sits between lookups: a root of the wrong type passes the two list checks,
            // then throws ClassCastException before nestedScroll is looked up.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            return new FlyersWorldBinding((CoordinatorLayout) rootView, brandsRV, flyersRV,
                    coordinatorLayout, nestedScroll);
        }
        // For example, a missing nestedScroll leaves id at R.id.nestedScroll, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
