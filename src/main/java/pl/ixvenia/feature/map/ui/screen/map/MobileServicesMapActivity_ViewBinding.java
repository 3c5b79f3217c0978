/*
 * Connects the activity's rootView field to the view with id map_activity_root in the given source
 * view, and clears that field on unbind so the activity no longer holds it.
 */
package pl.ixvenia.feature.map.ui.screen.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class MobileServicesMapActivity_ViewBinding implements Unbinder {

    private MobileServicesMapActivity target;

    @UiThread
    public MobileServicesMapActivity_ViewBinding(MobileServicesMapActivity activity, View source) {
        target = activity;
        activity.rootView = ViewUtils.findRequiredView(source, R.id.map_activity_root, "field 'rootView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileServicesMapActivity activity = target;
        if (activity == null) {
            // Unbinding twice throws, because target is set to null the first time through.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.rootView = null;
    }
}
