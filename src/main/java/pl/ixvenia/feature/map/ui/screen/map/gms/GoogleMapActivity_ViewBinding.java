/*
 * Looks up the required root view for GoogleMapActivity and clears it again on unbind.
 */
package pl.ixvenia.feature.map.ui.screen.map.gms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class GoogleMapActivity_ViewBinding implements Unbinder {

    private GoogleMapActivity target;

    @UiThread
    public GoogleMapActivity_ViewBinding(GoogleMapActivity target, View source) {
        this.target = target;

        target.rootView = ViewFinder.findRequiredView(source, R.id.map_activity_root, "field 'rootView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GoogleMapActivity target = this.target;
        // Unbinding twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
