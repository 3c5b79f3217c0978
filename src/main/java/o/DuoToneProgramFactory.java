/*
 * Creates a fresh duo-tone program on every invoke call. Its single INSTANCE is the initializer
 * given to a property delegate in FilterPreviewSurface.
 */
package o;

final class DuoToneProgramFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final DuoToneProgramFactory INSTANCE = new DuoToneProgramFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final addVerticalWrapMaxVariable create() {
        return new addVerticalWrapMaxVariable();
    }

    DuoToneProgramFactory() {
        super(0);
    }
}
