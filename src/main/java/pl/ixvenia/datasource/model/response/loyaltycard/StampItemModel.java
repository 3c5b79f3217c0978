package pl.ixvenia.datasource.model.response.loyaltycard;

import common.ModelVisibility;
import common.ResponseModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kotlin subclasses call the no-argument constructor; the marker one is for Java callers.
 */
public abstract class StampItemModel implements ResponseModel, ModelVisibility, o.BindingItem {
    protected StampItemModel() {
    }

    // Constructor for subclasses; the marker argument is not used
    public StampItemModel(DefaultConstructorMarker marker) {
        this();
    }
}
