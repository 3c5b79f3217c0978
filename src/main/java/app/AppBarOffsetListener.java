/*
 * Turns AppBarLayout's raw vertical offsets into three states and calls onStateChanged only when
 * the state differs from the last one seen. An offset of 0 means expanded, and an offset whose
 * magnitude reaches the total scroll range means collapsed. Anything between is idle: with a range
 * of 300, -300 gives COLLAPSED and -120 gives IDLE.
 */
package app;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "");
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * Starting as IDLE means a first offset in the middle range fires no callback.
     */
    private State state = State.IDLE;

    public enum State {
        EXPANDED, COLLAPSED, IDLE;
    }

}
