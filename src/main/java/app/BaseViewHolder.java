package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.setToolbarItem;

/** The holder of a row of the app's flexible lists (app.ItemAdapterBase), made for the list's adapter. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view, setToolbarItem<?> adapter) {
        super(view);
    }
}
