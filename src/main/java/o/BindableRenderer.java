package o;

import java.lang.reflect.Type;

/** Renderers whose rows are bound views: their holders tell the model type they were made for. */
public final class BindableRenderer {
    private BindableRenderer() {
    }

    /** A holder that the multi-type list (MultiTypeAdapter) hands back to its model type's renderer when it is recycled. */
    public interface BindableHolder {
        Type getModelType();
    }
}
