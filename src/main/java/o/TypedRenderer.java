package o;

import java.lang.reflect.Type;

/** Renderers whose rows are typed item views: their holders tell the model type they were made for. */
public final class TypedRenderer {
    private TypedRenderer() {
    }

    /** A holder that the multi-type list (MultiTypeAdapter) hands back to its model type's renderer when it is recycled. */
    public interface ItemTypeHolder {
        Type getModelType();
    }
}
