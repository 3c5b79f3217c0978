// Stands in for FlexibleAdapter's view holder (eu.davidea.viewholders.FlexibleViewHolder) under the
// release's name o.onPostMessageServiceConnected (the served library is built for Java 21, this build
// runs on 17): a click on the row goes to the adapter's item click listener with the row's position.
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class onPostMessageServiceConnected extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final setToolbarItem adapter;

    public onPostMessageServiceConnected(View view, setToolbarItem adapter) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        setToolbarItem.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(view, position);
        }
    }
}
