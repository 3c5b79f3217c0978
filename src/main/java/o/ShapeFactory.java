/*
 * Builds a new shape object on each invoke call from a fixed constant and a true flag. The shared
 * INSTANCE initializes the shape delegate of FilterPreviewSurface.
 */
package o;

final class ShapeFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final ShapeFactory INSTANCE = new ShapeFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final resetFinalResolution create() {
        return new resetFinalResolution(isSimilarDimensionConnection.asBinder, true);
    }

    ShapeFactory() {
        super(0);
    }
}
