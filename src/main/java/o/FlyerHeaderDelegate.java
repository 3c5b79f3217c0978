/*
 * Draws FlyerHeader rows with item_flyers_world_row. The constructor hands FlyerHeader to the base
 * delegate as its item class, and bindItem sets the row's title and loads its picture with Glide.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/** The flyers world's list head (FlyerHeader): the title and its picture. */
public final class FlyerHeaderDelegate extends ItemDelegate {
    public FlyerHeaderDelegate() {
        super(FlyerHeader.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_flyers_world_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        // The cast holds only for FlyerHeader items, the class given to the base constructor.
        FlyerHeader header = (FlyerHeader) item;
        View view = holder.itemView;
        ((TextView) view.findViewById(pl.ixvenia.prd.R.id.rowText)).setText(header.getTitle());
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(view.getContext()).load(header.getImageUrl()).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
    }
}
