/*
 * Inflates the gift-card view's layout straight into its parent and looks up the three child views
 * by id.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The views of view_gift_cards (o.GiftCardsView's content), inflated into the widget. */
public final class LayoutBinding {
    public final RecyclerView recyclerView;
    public final LoadingView loadingView;
    public final app.InformationBannerView headerView;

    private LayoutBinding(ViewGroup root) {
        recyclerView = root.findViewById(pl.ixvenia.prd.R.id.recyclerView);
        loadingView = root.findViewById(pl.ixvenia.prd.R.id.loadingView);
        headerView = root.findViewById(pl.ixvenia.prd.R.id.headerView);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With no attachToRoot argument the layout is added to parent, so the ids are searched in
        // parent itself; a field is null when no view has its id.
        inflater.inflate(pl.ixvenia.prd.R.layout.view_gift_cards, parent);
        return new LayoutBinding(parent);
    }
}
