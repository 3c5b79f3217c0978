package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

import o.ItemRenderer;
import o.RenderableItem;

/** The loading row at the end of a list while its next page loads (items of the given type). */
public class ProgressRenderer extends ItemRenderer {

    public ProgressRenderer(Type type) {
        super(type);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(pl.ixvenia.prd.R.layout.discount_list_progress, parent, false)) {
        };
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
    }
}
