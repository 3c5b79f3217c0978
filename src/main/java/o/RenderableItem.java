package o;

/**
 * An item of a renderer list: the renderer registered for its class binds it (ItemRenderer).
 */
public interface RenderableItem {
}
