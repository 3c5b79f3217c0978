package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderer list (RendererAdapter) under the name that the stamp screens use: onNavigationEvent
 * adds a renderer, extraCallbackWithResult sets the items and extraCallback gives the item at a
 * position.
 */
public class getConstraint extends RendererAdapter {
    private final List<Object> items = new ArrayList<>();

    public final void onNavigationEvent(ItemRenderer renderer) {
        addRenderer(renderer);
    }

    public final void extraCallbackWithResult(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        setItems(items);
    }

    public final createBarrier extraCallback(int position) {
        return (createBarrier) this.items.get(position);
    }
}
