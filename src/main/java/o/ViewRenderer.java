package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One row type of the multi-type list (MultiTypeAdapter): the items of its model type, inflated
 * from getLayoutRes() and bound by bind. The adapter looks a renderer up by its model type.
 */
public abstract class ViewRenderer<M, VH extends RecyclerView.ViewHolder> {
    private final Type modelType;
    private Context context;

    protected ViewRenderer(Type modelType) {
        this.modelType = modelType;
    }

    public final Type getModelType() {
        return modelType;
    }

    /** The context of the list that this renderer's rows were made for. */
    public final Context getContext() {
        return context;
    }

    public abstract int getLayoutRes();

    public abstract void bind(M item, VH holder);

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        this.context = parent.getContext();
        return createHolder(LayoutInflater.from(context).inflate(getLayoutRes(), parent, false));
    }

    /** The holder of an inflated row; renderers whose bind casts to their own holder make it here. */
    protected RecyclerView.ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    public void onViewRecycled(VH holder) {
    }

    /** The analytics events of a shown row; a renderer that tracks its rows overrides this. */
    public List<EventBuilder> collectEvents(M item, VH holder, common.EventSink sink) {
        return new ArrayList<>();
    }

    /** A row of a renderer: its views are looked up in getContainerView(). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public final View getContainerView() {
            return this.itemView;
        }
    }
}
