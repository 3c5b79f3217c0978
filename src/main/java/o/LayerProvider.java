/*
 * Supplies a Layer to callers through a single getter.
 */
package o;

public interface LayerProvider {
    Layer getLayer();
}
