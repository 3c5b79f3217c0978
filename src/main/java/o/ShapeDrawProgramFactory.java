/*
 * Returns a new shape draw program from every invoke call. The shared INSTANCE initializes the
 * shape draw program delegate of FilterPreviewSurface.
 */
package o;

final class ShapeDrawProgramFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final ShapeDrawProgramFactory INSTANCE = new ShapeDrawProgramFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final serializeSize create() {
        return new serializeSize();
    }

    ShapeDrawProgramFactory() {
        super(0);
    }
}
