/*
 * Shows a numbered FAQ list in which tapping a row's number or header expands or collapses that
 * row's details text. Headers and details are parallel arrays indexed by position. A third boolean
 * array of the same length remembers which rows are expanded, so a recycled holder is redrawn in
 * the right state. A tap flips both the details view and its flag, then reports the change to
 * KeyboardUtil.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.KeyboardUtil;

import pl.ixvenia.prd.R;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private String[] headers;
    private String[] details;
    private boolean[] expanded;

    public FaqAdapter(String[] headers, String[] details) {
        this.headers = headers;
        this.details = details;
        // Sized from headers only, so details must be at least as long as headers; every row
        // starts collapsed because new boolean arrays hold false.
        expanded = new boolean[headers.length];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbers are one-based; for example, position 2 shows "3/".
        holder.numberTv.setText(String.format("%d/", position + 1));
        holder.headerTv.setText(headers[position]);
        holder.detailsTv.setText(details[position]);
        holder.detailsTv.setVisibility(expanded[position]? View.VISIBLE: View.GONE);

        holder.numberTv.setOnClickListener((View v) -> {
            onNumberClick(holder, position, v);
        });
        holder.headerTv.setOnClickListener((View v) -> {
            onHeaderClick(holder, position, v);
        });
    }

    private void onNumberClick(ViewHolder holder, int position, View v){
        toggleDetails(holder.detailsTv, position);
    }

    private void onHeaderClick(ViewHolder holder, int position, View v){
        toggleDetails(holder.detailsTv, position);
    }

    @Override
    public int getItemCount() {
        return headers.length;
    }

    private void toggleDetails(View view, int position){
        // The view's current visibility, not the expanded array, decides which way the toggle
        // goes: a visible view becomes GONE and its flag becomes false.
        boolean visible = view.getVisibility() == View.VISIBLE;
        view.setVisibility(visible? View.GONE: View.VISIBLE);
        // Keep the expanded state so that rebinding the row restores it.
        expanded[position] = !visible;

        if(visible){
            KeyboardUtil.onDetailsHidden();
        }
        else{
            KeyboardUtil.onDetailsShown();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.faq_item_number_tv)
        TextView numberTv;

        @BindView(R.id.faq_item_header_tv)
        TextView headerTv;

        @BindView(R.id.faq_item_details_tv)
        TextView detailsTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
