/*
 * Shows the non-advertisement pages of a flyer as list items, each with an image, a page label and
 * a loading indicator. setPages filters the incoming pages and hands the rest to the base adapter.
 * Binding fills a holder, starts the Glide image load and sets the item's bottom margin from its
 * position. Clicks go from the item view through the holder's listener, which each holder receives
 * when it is created, so setOnPageClickListener has to be called before the first items are shown.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.FlyerPage;
import pl.ixvenia.prd.R;

public class FlyerPageAdapter extends TypedRecyclerAdapter<FlyerPage> {
    private String filter;
    /**
     * Disposed by release; no other method here touches it.
     */
    private getCardView disposables = new getCardView();

    protected OnPageClickListener listener;

    public FlyerPageAdapter() {
        super(FlyerPage.class);
    }

    /**
     * Pages whose type is an advertisement are dropped, so adapter positions count only content
     * pages: with pages [content, ad, content] the second content page sits at position 1.
     */
    public void setPages(String filter, List<FlyerPage> pages) {
        this.filter = filter;
        List<FlyerPage> items = new ArrayList<>();
        for (FlyerPage item : pages) {
            if (!item.getType().isAdvertisement()) {
                items.add(item);
            }
        }
        setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemFlyerPageBinding binding = ItemFlyerPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is copied into the holder here, so changing it later does not reach holders
        // that already exist.
        return new FlyerPageViewHolder(binding, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder h, int position) {
        FlyerPage model = getItem(position);
        FlyerPageViewHolder holder = (FlyerPageViewHolder)h;

        // Page numbers are zero-based, hence the +1; the total is the filtered item count, so page
        // 0 of 12 content pages is labelled with 1 and 12.
        holder.pageNumber.setText(String.format(h.itemView.getContext().getString(R.string.flyer_details_page), model.getPageNumber() + 1, getCount()));

        // The click handler is bound again on each bind so that a recycled holder reports the page
        // it now shows, not its previous one.
        holder.itemView.setOnClickListener(v -> onPageClick(holder, model, v));
        // Shown again before each load, because a recycled holder may have had it hidden by an
        // earlier load; both callbacks below hide it once the load ends, whether it succeeds or
        // fails.
        holder.loadingView.setVisibility(View.VISIBLE);

        Glide.with(holder.image.getContext())
                .onMessageChannelReady(model.getImage())
                .ICustomTabsCallback(getPlaybackState.extraCallback)
                .extraCallbackWithResult(R.drawable.flyer_page_placeholder)
                .asBinder()
                .extraCallback(new setCurrentControllerInfo<Drawable>() {
                    @Override
                    public boolean onMessageChannelReady(Drawable resource, Object model, sendCaptioningEnabled<Drawable> target, fromRating dataSource, boolean isFirstResource) {
                        // Only string models are cached, with the string as the key; a drawable
                        // loaded for any other model type is not stored.
                        if (model instanceof String) {
                            ImageCache.put((String)model, resource);
                        }

                        holder.loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean ICustomTabsCallback(@Nullable GlideException e, Object model, sendCaptioningEnabled<Drawable> target, boolean isFirstResource) {
                        holder.loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .extraCallbackWithResult(holder.image);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams();

        // The last item always gets the bottom bar's height as its margin; the second-to-last also
        // gets it when the count is even, so with 6 items positions 5 and 4 get it, but with 5
        // items only position 4 does.
        if(getCount() >= 1 && position == getCount() - 1) {

            layoutParams.bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
        } else if(getCount() >= 2 && position == getCount() - 2 && getCount()%2 == 0) {

            layoutParams.bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
        } else {
            // Resetting to zero matters because holders are recycled: one that was bound at the
            // end would otherwise keep its extra margin at any other position.
            layoutParams.bottomMargin = 0;
        }
    }

    private static void onPageClick(FlyerPageViewHolder holder, FlyerPage page, View v) {
        // Reports the page's own number, not the adapter position, which differs from it once
        // advertisement pages have been filtered out.
        holder.getListener().onPageClick(v, page.getPageNumber());
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        disposables.dispose();
    }

    /**
     * Keeps the binding's views so that binding does not look them up again for each item.
     */
    protected static class FlyerPageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView pageNumber;

        OnPageClickListener listener;
        View loadingView;

        public FlyerPageViewHolder(ItemFlyerPageBinding m, OnPageClickListener listener) {
            super(m.getRoot());

            image = m.image;
            pageNumber = m.pageNumber;
            loadingView = m.loadingView;

            this.listener = listener;
        }

        public OnPageClickListener getListener() {
            return listener;
        }
    }

    public interface OnPageClickListener {
        void onPageClick(View v, int pageNumber);
    }
}
