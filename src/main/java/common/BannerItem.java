package common;

import android.view.View;

/** A list row that shows a view made beforehand (the withdrawals' total banner); SpacerDelegate shows it. */
public class BannerItem implements Model {
    private final View view;

    public BannerItem(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
