// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.SingleClickListener, as the generated *_ViewBinding classes use it (doClick as onSingleClick).
package common;

import android.view.View;

public abstract class SingleClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View view) {
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
