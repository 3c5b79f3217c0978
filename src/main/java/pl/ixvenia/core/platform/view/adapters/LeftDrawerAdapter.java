/*
 * Renders left drawer menu entries as rows, each with an icon, a title and an optional extra line
 * of text. A tap on a row goes straight to that entry's own click listener. Each MenuItem carries
 * everything needed to draw and handle its row, so the adapter holds no click logic of its own.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.ixvenia.prd.R;

public class LeftDrawerAdapter extends RecyclerView.Adapter<LeftDrawerAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is not reached with a null
     * list.
     */
    private List<MenuItem> items;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem event = items.get(position);
        holder.iconIv.setImageResource(event.getIconRes());
        holder.titleTv.setText(event.getTitle());

        // TextUtils.isEmpty treats null and "" alike, so missing info hides the line; both
        // branches set the visibility because holders are reused.
        if(TextUtils.isEmpty(event.getAdditionalInfo())){
            holder.additionalInfoTv.setVisibility(View.GONE);
        }
        else{
            holder.additionalInfoTv.setVisibility(View.VISIBLE);
            holder.additionalInfoTv.setText(event.getAdditionalInfo());
        }

        // A null listener from the item clears any listener left on a recycled row.
        holder.itemView.setOnClickListener(event.getClickListener());
    }

    @Override
    public int getItemCount() {
        return items == null? 0: items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_drawer_menu_item_icon)
        ImageView iconIv;

        @BindView(R.id.left_drawer_menu_item_title)
        TextView titleTv;

        @BindView(R.id.left_drawer_menu_item_additional_info)
        TextView additionalInfoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MenuItem{

        private int iconRes;

        private String title;

        private String additionalInfo;

        private View.OnClickListener clickListener;

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
