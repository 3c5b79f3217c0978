package pl.ixvenia.datasource.model.response.loyaltycard;

import common.ModelVisibility;
import common.ResponseModel;
import o.getDX;

/**
 * Subclasses must go through the public constructor, because the no-argument one is private.
 */
public abstract class StampItemModel implements ResponseModel, ModelVisibility {
    private StampItemModel() {
    }

    // Constructor for subclasses; the marker argument is not used
    public StampItemModel(getDX marker) {
        this();
    }
}
