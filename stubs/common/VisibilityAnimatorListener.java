// Stands in for the photo editor SDK's panel animator listener over several views (the SDK is not served): common.ViewVisibilityListener.
package common;

import android.view.View;

public class VisibilityAnimatorListener extends ViewVisibilityListener {
    public VisibilityAnimatorListener(View... views) {
        super(views);
    }
}
