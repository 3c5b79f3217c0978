package o;

import com.google.android.material.appbar.AppBarLayout;

/** Tells when an app bar becomes fully expanded, fully collapsed or in between (once per change). */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State { EXPANDED, COLLAPSED, IDLE }

    private State currentState = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }
}
