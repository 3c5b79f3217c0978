package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are made and bound by ItemRenderers: each item goes to the renderer registered
 * for its class (or a superclass of it), in the order the renderers were added.
 */
public class RendererAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemRenderer> renderers = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public final void addRenderer(ItemRenderer renderer) {
        renderers.add(renderer);
    }

    /** A null renderer is skipped. */
    public final void addRenderers(ItemRenderer... renderers) {
        for (ItemRenderer renderer : renderers) {
            if (renderer != null) {
                addRenderer(renderer);
            }
        }
    }

    public void setItems(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Shows the given items in place of the current ones (setItems). */
    public final void submitItems(List<?> items) {
        setItems(items);
    }

    /** The items shown now, in their order. */
    public final List<Object> currentItems() {
        return new ArrayList<>(items);
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int index = 0; index < renderers.size(); index++) {
            Type type = renderers.get(index).getType();
            if (type instanceof Class && ((Class<?>) type).isInstance(item)) {
                return index;
            }
        }
        throw new IllegalStateException("No renderer for " + item.getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRenderer renderer = renderers.get(viewType);
        renderer.setContext(parent.getContext());
        return renderer.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renderers.get(holder.getItemViewType()).bindViewHolder((RenderableItem) items.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
