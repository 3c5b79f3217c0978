/*
 * Lists bottom bar entries and forwards a tap on a row to an optional listener, together with the
 * tapped item. Each row shows a title, underlined or not according to the item's flag. The list
 * starts empty, so the bar shows no rows while it stays empty. Both binding and the click handler
 * read the list by position.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.prd.R;

public class HomeBottomBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BottomBarItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_activity_btm_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BottomBarItem item = items.get(position);
        // The adapter is typed on the base holder class, so each bind casts to the inner
        // ViewHolder, which onCreateViewHolder always returns.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(item.getTitle());
        // Both branches set the flag explicitly because a recycled TextView keeps the paint flags
        // of the item it showed before; OR-ing in or masking out only UNDERLINE_TEXT_FLAG leaves
        // the other paint flags unchanged.
        if(item.underlined){
            viewHolder.name.setPaintFlags(viewHolder.name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        else{
            viewHolder.name.setPaintFlags(viewHolder.name.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        viewHolder.root.setOnClickListener((View v) -> {
            onRootClick(position, v);
        });
    }

    private void onRootClick(int position, View v){
        // With no listener set, a tap does nothing.
        if(listener != null){
            listener.onItemClick(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener{
        void onItemClick(BottomBarItem item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomBarItem{

        private String title;

        private boolean underlined;

        public String getTitle() {
            return title;
        }
    }
}
