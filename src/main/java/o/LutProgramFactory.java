/*
 * Builds a new LUT program on each invoke call. Its shared INSTANCE initializes the LUT program
 * delegate of FilterPreviewSurface.
 */
package o;

final class LutProgramFactory extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final LutProgramFactory INSTANCE = new LutProgramFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final addMinWrap create() {
        return new addMinWrap();
    }

    LutProgramFactory() {
        super(0);
    }
}
