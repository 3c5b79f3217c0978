/*
 * Builds the screen by inflating a shared toolbar frame and placing the subclass layout first in
 * that frame's content container. It then binds views and runs setup steps chosen by the
 * overridable flags F_, shouldHandleBack and isExtraSetupEnabled. The content container is kept
 * here and also handed to the superclass field extraCallback_3.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseToolbarActivity extends ViewTransitionController {
    protected ViewGroup contentView;

    protected BaseToolbarActivity(ToolbarView toolbarView) {
        super(toolbarView);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public boolean E_() {
        return true;
    }

    @Override
    public boolean F_() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A layout id of -1 means the subclass sets its own content.
        if (getLayoutId() != -1) {
            View inflate = LayoutInflater.from(this).inflate(pl.ixvenia.prd.R.layout.activity_base_toolbar, (ViewGroup) null);
            ViewGroup content = (ViewGroup) inflate.findViewById(pl.ixvenia.prd.R.id.content);
            this.contentView = content;
            extraCallback_3 = content;
            // Inflating against content with attach set to false still applies the container's
            // layout params. Adding the view at index 0 puts it ahead of any views the frame
            // already holds in content.
            View inflate2 = LayoutInflater.from(this).inflate(getLayoutId(), content, false);
            this.contentView.removeView(inflate2);
            this.contentView.addView(inflate2, 0);
            setContentView(inflate);
            // Binding must come after setContentView, so that the annotated views are found in the
            // new hierarchy.
            ButterKnife.bind(this);
            if (F_()) {
                // When shouldHandleBack is true, warmup runs; otherwise requestPostMessageChannel
                // runs, so exactly one of them is called.
                if (shouldHandleBack()) {
                    warmup();
                } else {
                    requestPostMessageChannel();
                }
                if (isExtraSetupEnabled()) {
                    newSessionWithExtras();
                }
            }
        }
    }

    @Override
    public boolean onTransact() {
        return true;
    }

    protected boolean isExtraSetupEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When shouldHandleBack returns false, the back press is consumed and the activity stays
        // open.
        if (shouldHandleBack()) {
            super.onBackPressed();
        }
    }

    public boolean shouldHandleBack() {
        return true;
    }
}
