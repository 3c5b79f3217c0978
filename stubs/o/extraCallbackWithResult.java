// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name o.extraCallbackWithResult, whose doClick is named extraCallback.
package o;

import android.view.View;

public abstract class extraCallbackWithResult extends butterknife.internal.DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        extraCallback(v);
    }

    public abstract void extraCallback(View v);
}
