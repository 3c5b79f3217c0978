/*
 * Renders the notification settings header row; it is registered for NotificationHeaderItem,
 * inflates the header layout, and binds nothing because the item holds no data.
 */
package o;

public final class NotificationHeaderDelegate extends ViewRenderer<NotificationHeaderItem, ViewRenderer.ViewHolder> {
	public NotificationHeaderDelegate() {
		super(NotificationHeaderItem.class);
	}

	@Override
	public int getLayoutRes() {
		return pl.ixvenia.prd.R.layout.item_notification_settings_header;
	}

	@Override
	public void bind(NotificationHeaderItem item, ViewHolder viewBinding) {
		Intrinsics.checkNotNullParameter(item, "");
		Intrinsics.checkNotNullParameter(viewBinding, "");
	}
}
