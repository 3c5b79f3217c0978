/*
 * Binds the activity's rootView field from the inflated source and clears it on unbind. unbind
 * works once only: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package pl.ixvenia.feature.map.ui.screen.map.hms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class HuaweiMapActivity_ViewBinding implements Unbinder {
    private HuaweiMapActivity target;

    @UiThread
    public HuaweiMapActivity_ViewBinding(HuaweiMapActivity target, View source) {
        this.target = target;

        target.rootView = onNavigationEvent.onNavigationEvent(source, R.id.map_activity_root, "field 'rootView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HuaweiMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
