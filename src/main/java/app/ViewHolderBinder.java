/*
 * Base for binders that create and fill RecyclerView view holders for one model type, identified
 * by the Type passed in. createViewHolder records the parent's context, which getContext returns
 * afterwards, and then hands creation to newViewHolder. Subclasses fill the holders in
 * bindViewHolder.
 */
package app;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import o.MotionLayout$4;

public abstract class ViewHolderBinder<M extends BindableModel, VH extends RecyclerView.ViewHolder> {
    private Context context;
    private Type type;

    public abstract void bindViewHolder(@NonNull M m, @NonNull VH vh);

    public abstract VH newViewHolder(@Nullable ViewGroup viewGroup);

    public void onViewRecycled(@NonNull VH vh) {
    }

    public ViewHolderBinder(Type type) {
        this.type = type;
    }

    public Context getContext() {
        return this.context;
    }

    @NonNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // The context stays null until the first createViewHolder call.
        this.context = viewGroup.getContext();
        return newViewHolder(viewGroup);
    }

    public Type getType() {
        return this.type;
    }

    public List<MotionLayout$4> buildEvents(@NonNull M m, @Nullable VH vh, @NonNull EventMapper mapper) {
        try {
            return Collections.singletonList(mapper.map(m, m.getClass()));
        } catch (ClassCastException unused) {
            return Collections.emptyList();
        }
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
