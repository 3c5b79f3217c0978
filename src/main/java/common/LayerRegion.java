package common;

/**
 * A region of the editor's stage that a layer may take (Layer.acceptsRegion) and is told of when
 * it changes (Layer.onRegionChanged).
 */
public class LayerRegion {
}
