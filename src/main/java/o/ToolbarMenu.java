package o;

import androidx.annotation.StringRes;

/** The toolbar that a hosted screen asks its activity for (o.SingleFragmentActivity.createMenu): its title. */
public final class ToolbarMenu {
    @StringRes
    private final int title;

    public ToolbarMenu(@StringRes int title) {
        this.title = title;
    }

    /** Shows the title in the activity's toolbar. */
    public void applyTo(BaseActivity activity) {
        activity.setToolbarTitle(title);
    }
}
