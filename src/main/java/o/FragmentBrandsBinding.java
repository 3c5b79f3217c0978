package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.CategoryFilterView;
import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;

/** View binding of fragment_brands: the all-brands list with its text filter and category filter. */
public final class FragmentBrandsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final CategoryFilterView searchBar;
    public final SearchView searchText;

    private FragmentBrandsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.searchBar = rootView.findViewById(R.id.searchBar);
        this.searchText = rootView.findViewById(R.id.searchText);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrandsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_brands, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentBrandsBinding((LinearLayout) view);
    }
}
