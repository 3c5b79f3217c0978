/*
 * Each row is an empty frame, and binding moves the item's own view into it. One banner view can
 * only have one parent, so it is taken out of any frame it sat in before.
 */
package common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import o.ItemRenderer;
import o.RenderableItem;

/** Shows a BannerItem's view as a row of the list, in a frame that holds it. */
public class SpacerDelegate extends ItemRenderer {

    public SpacerDelegate() {
        super(BannerItem.class);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        View banner = ((BannerItem) item).getView();
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A recycled frame may still hold the banner it showed before.
        frame.removeAllViews();
        // addView throws if the child already has a parent, and the same banner may sit in another
        // recycled frame.
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        frame.addView(banner);
    }
}
