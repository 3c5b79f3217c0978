/*
 * Wraps the reference layout: a ConstraintLayout root that also fills the layout field, and a
 * RecyclerView list beneath it. inflate builds the layout and passes its root to bind, which
 * throws naming the list's ID when no child view carries it.
 */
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

public final class FlyerPageReferenceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flyerReferenceLayout;

    @NonNull
    public final RecyclerView flyerReferenceList;

    private FlyerPageReferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flyerReferenceLayout,
            @NonNull RecyclerView flyerReferenceList) {
        this.rootView = rootView;
        this.flyerReferenceLayout = flyerReferenceLayout;
        this.flyerReferenceList = flyerReferenceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyerPageReferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the flag below; with attachToParent true, parent must be non-null,
        // as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_flyer_page_reference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerPageReferenceBinding bind(@NonNull View rootView) {
        // The root view doubles as the layout field; the list is the only required child.
        ConstraintLayout flyerReferenceLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.flyerReferenceList;
            RecyclerView flyerReferenceList = ViewBindings.findChildViewById(rootView, id);
            if (flyerReferenceList == null) {
                break missingId;
            }

            // The same root is stored twice, as the private root and as flyerReferenceLayout, so
            // getRoot and that field always return one view.
            return new FlyerPageReferenceBinding((ConstraintLayout) rootView, flyerReferenceLayout,
                    flyerReferenceList);
        }
        // Only the list lookup can break out here, so the message always names the list's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
