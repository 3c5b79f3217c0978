package common;

import android.view.View;

import o.AppUtils;

/**
 * A click that needs an up-to-date app: while an update is required it shows the update dialog
 * instead of running onClicked.
 */
public abstract class UpdateAwareClickListener implements View.OnClickListener {
    private final boolean updateRequired;

    public UpdateAwareClickListener(boolean updateRequired) {
        this.updateRequired = updateRequired;
    }

    public abstract void onClicked();

    @Override
    public void onClick(View view) {
        if (updateRequired) {
            AppUtils.showUpdateDialog(view.getContext());
        } else {
            onClicked();
        }
    }
}
