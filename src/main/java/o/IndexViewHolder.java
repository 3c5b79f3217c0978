/*
 * Shows one numbered entry in a RecyclerView list and reports taps on it to the listener given at
 * construction. The number and the selection state are applied on each bind.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexViewHolder extends RecyclerView.ViewHolder {
    private TextView indexText;
    private final OnIndexSelectedListener onItemSelectedListener;

    public IndexViewHolder(View itemView, OnIndexSelectedListener onItemSelectedListener) {
        super(itemView);
        NullChecks.checkParameter(itemView, "");
        NullChecks.checkParameter(onItemSelectedListener, "");
        this.onItemSelectedListener = onItemSelectedListener;
        View textView = itemView.findViewById(R.id.index_text);
        NullChecks.checkExpression(textView, "");
        this.indexText = (TextView) textView;
    }

    /**
     * Each bind installs a fresh click listener that captures this index. A recycled holder
     * therefore reports its new number, not the one from its previous bind.
     */
    public final void extraCallbackWithResult(int index, boolean isSelected) {
        this.indexText.setText(String.valueOf(index));
        this.itemView.setSelected(isSelected);
        this.itemView.setOnClickListener(view -> onIndexClicked(this, index, view));
    }

    private static final void onIndexClicked(IndexViewHolder holder, int index, View view) {
        NullChecks.checkParameter(holder, "");
        holder.onItemSelectedListener.onIndexSelected(index);
    }
}
