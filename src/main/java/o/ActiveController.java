/*
 * Controller for a Playback target. getState passes through to the target. release stops the
 * target before releasing it. prepare calls prepareToDraw on the target's view.
 */
package o;

import androidx.annotation.NonNull;

public class ActiveController  extends Controller<Playback> {
    /**
     * Creates a controller for the given playback.
     *
     * @param target The target playback.
     */
    public ActiveController(Playback target) {
        super(target);
    }

    @Override
    @NonNull
    public Class<Playback> getTargetClass() {
        return Playback.class;
    }

    @Override
    public int getState() {
        return target.getState();
    }

    @Override
    public void release() {
        target.stop();
        target.release();
    }


    @Override
    public void prepare() {
        target.getView().prepareToDraw();
    }
}
