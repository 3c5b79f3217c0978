package common;

import android.view.View;

/** The editor's panel animator listener over several views: common.ViewVisibilityListener. */
public class VisibilityAnimatorListener extends ViewVisibilityListener {
    public VisibilityAnimatorListener(View... views) {
        super(views);
    }
}
