/*
 * Inflates view_flyer_list straight into the given parent and then finds the list, the loader and
 * the header by id within that parent, which serves as the binding's root.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The views of view_flyer_list (o.FlyerListView's content), inflated into the widget. */
public final class FlyerBinding {
    public final RecyclerView recyclerView;
    public final LoadingView progressView;
    public final app.InformationBannerView header;

    private FlyerBinding(ViewGroup root) {
        recyclerView = root.findViewById(pl.ixvenia.prd.R.id.recyclerView);
        progressView = root.findViewById(pl.ixvenia.prd.R.id.progressView);
        header = root.findViewById(pl.ixvenia.prd.R.id.header);
    }

    public static FlyerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A non-null parent makes inflate attach the layout, so the views are already children of
        // parent when the constructor searches it.
        inflater.inflate(pl.ixvenia.prd.R.layout.view_flyer_list, parent);
        return new FlyerBinding(parent);
    }
}
