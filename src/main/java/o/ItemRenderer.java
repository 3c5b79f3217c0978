package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * One row type of a renderer list: makes and binds the view holders of the items of its type. The
 * list's adapter hands it the context of the list before it makes a holder.
 */
public abstract class ItemRenderer {
    private final Type type;
    private Context context;

    protected ItemRenderer(Type type) {
        this.type = type;
    }

    public abstract void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder);

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public final Type getType() {
        return this.type;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /** The holder of a row inflated from a layout: its views are looked up in getContainerView(). */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }

        public final View getContainerView() {
            return this.itemView;
        }
    }
}
