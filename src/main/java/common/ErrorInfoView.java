package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import o.ErrorView;

/**
 * The error box of the list screens: o.ErrorView (the no-connection message with its refresh
 * button) under the name that their bindings give it.
 */
public class ErrorInfoView extends FrameLayout {
    private final ErrorView errorView;

    public ErrorInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        errorView = new ErrorView(context);
        addView(errorView);
    }

    public void setOnRefreshClickListener(View.OnClickListener listener) {
        errorView.setOnRefreshClickListener(listener);
    }
}
