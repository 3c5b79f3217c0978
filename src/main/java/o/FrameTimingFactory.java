/*
 * Supplies new default FrameState objects through one shared no-argument function instance;
 * FrameState.Pool passes that instance to ObjectPool as its factory.
 */
package o;

final class FrameTimingFactory extends ReferenceFunction implements NoArgFunction {
    public static final FrameTimingFactory INSTANCE = new FrameTimingFactory();

    public final VideoPlaybackSource.FrameState create() {
        return new VideoPlaybackSource.FrameState();
    }

    @Override
    public Object invoke() {
        return this.create();
    }

    FrameTimingFactory() {
        super(0, VideoPlaybackSource.FrameState.class, "<init>", "<init>()V", 0);
    }
}
