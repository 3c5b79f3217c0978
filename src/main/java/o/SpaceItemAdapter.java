/*
 * createViewHolder inflates item_space through createSpaceHolder. bindViewHolder casts item and
 * holder, and bindSpace then sizes the view, so one holder can be recycled across spacers of
 * different heights.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.lang.reflect.Type;

/**
 * Shows an empty item whose height comes from the item's dimension resource.
 */
public class SpaceItemAdapter extends ItemRenderer {

    public SpaceItemAdapter(Type type) {
        super(type);
    }

    @Override
    public void bindViewHolder(@NonNull RenderableItem item, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts assume holders from createViewHolder and items of DimenSpacer; anything else
        // throws ClassCastException.
        bindSpace((app.DimenSpacer) item, (SpaceViewHolder) holder);
    }

    public void bindSpace(@NonNull app.DimenSpacer item, @NonNull SpaceViewHolder viewHolder) {
        // Reuses the params made when inflate was given the parent with attachToRoot false. The
        // cast needs them to be RecyclerView.LayoutParams, and getDimensionPixelSize turns the
        // resource into whole pixels.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.height = getContext().getResources().getDimensionPixelSize(item.getDimenRes());
        // Setting the params again makes the view request a layout. Changing the height field
        // alone would not.
        viewHolder.itemView.setLayoutParams(layoutParams);
    }

    public SpaceViewHolder createSpaceHolder(@Nullable ViewGroup viewGroup) {
        return new SpaceViewHolder(LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_space, viewGroup, false));
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup viewGroup) {
        return createSpaceHolder(viewGroup);
    }
}
