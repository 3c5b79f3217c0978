package common;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

/**
 * The layers of a layer list (LayerListSettings), bottom first: the last one is drawn on top.
 */
public class LayerList extends ArrayList<AbsLayerSettings> {
    private final LayerListSettings owner;

    public LayerList(LayerListSettings owner) {
        this.owner = owner;
    }

    public AbsLayerSettings getLayer(int index) {
        return get(index);
    }

    /** The index of the top layer, -1 when the list is empty. */
    public int getTopIndex() {
        return size() - 1;
    }
}
