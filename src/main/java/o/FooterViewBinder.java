/*
 * Binds FooterModel items in a RecyclerView to a fixed notification-settings footer layout.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewBinder extends ItemViewBinder {
    public FooterViewBinder() {
        // Registers FooterModel as the model class this binder handles.
        super(FooterModel.class);
    }

    @Override
    public void onBindItem(ListItem item, RecyclerView.ViewHolder holder) {
        // The casts assume the list only routes FooterModel items and ItemViewBinder.Holder
        // holders here.
        bind((FooterModel) item, (ItemViewBinder.Holder) holder);
    }

    // The footer layout is static, so there is nothing to fill in
    public void bind(FooterModel footerModel, ItemViewBinder.Holder holder) {
        RuntimeChecks.checkParameterNotNull(footerModel, "");
        RuntimeChecks.checkParameterNotNull(holder, "");
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for every footer row.
        return pl.ixvenia.prd.R.layout.item_notification_settings_footer;
    }
}
