/*
 * Connects the version TextView of an AboutGoodieActivity to the given source view and clears that
 * field again on unbind. The quoted description passed to ViewUtils names the field being bound.
 */
package pl.ixvenia.feature.menu.ui.screen.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class AboutGoodieActivity_ViewBinding implements Unbinder {

    private AboutGoodieActivity target;

    @UiThread
    public AboutGoodieActivity_ViewBinding(AboutGoodieActivity target, View source) {
        this.target = target;

        target.aboutAppVersion = ViewUtils.findRequiredViewAsType(source, R.id.about_app_version, "field 'aboutAppVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutGoodieActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutAppVersion = null;
    }
}
