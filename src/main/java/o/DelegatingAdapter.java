package o;

/**
 * A list built from item delegates: the renderer list (RendererAdapter) under the name that the
 * search and FAQ screens use, each delegate one of its renderers.
 */
public class DelegatingAdapter extends RendererAdapter {
    public final void addDelegate(ItemRenderer delegate) {
        addRenderer(delegate);
    }

    public final void addDelegates(ItemRenderer... delegates) {
        addRenderers(delegates);
    }
}
