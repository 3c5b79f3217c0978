package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * Class that binds {@link View} in fragment_fav_brands_summary layout.
 */
public final class FavBrandsSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FavBrandsSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflate method from {@link LayoutInflater} for {@link FavBrandsSummaryBinding}
     *
     * @param inflater     the inflater used to inflate the layout into the view
     * @param parent       parent view we want to attach to
     * @param attachToRoot whether the inflated hierarchy should be attached to the parent
     * @return {@link FavBrandsSummaryBinding} with each view from fragment_fav_brands_summary layout as a field
     */
    @NonNull
    public static FavBrandsSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the inflated root rather than
        // parent, so bind gets the ConstraintLayout it expects. parent, when given, still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_fav_brands_summary, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * View binding method for {@link FavBrandsSummaryBinding}
     *
     * @param rootView view we want to bind {@link FavBrandsSummaryBinding}
     * @return {@link FavBrandsSummaryBinding} with each view from fragment_fav_brands_summary layout as a field
     */
    @NonNull
    public static FavBrandsSummaryBinding bind(@NonNull View rootView) {
        // Only one view is required, so a single check replaces the labeled block the other
        // bindings use. A missing recyclerView throws, with its resource name in the message.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FavBrandsSummaryBinding((ConstraintLayout) rootView, recyclerView);
    }
}
