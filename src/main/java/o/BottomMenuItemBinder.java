/*
 * Binds one selectable row of a RecyclerView list. Each binder holds an immutable BottomMenuItem
 * and a checked flag, and renders them into the layout returned by onMessageChannelReady(). The
 * adapter first gets a MenuItemViewHolder from extraCallback, then calls extraCallbackWithResult,
 * which casts the holder and runs bindViewHolder. Binding shows or collapses the icon, fills the
 * title and subtitle, sets the radio button from the flag, and sends clicks on the row or the
 * radio button to the adapter's ICustomTabsCallback$Default listener along with the bound
 * position. Two binders compare and hash by their menu item alone, so the checked flag plays no
 * part in equality.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuItemBinder extends CustomTabsSessionToken$1 implements core.ListItem {

    /**
     * Read only while a holder is being bound, so a change made through setChecked shows on screen
     * only after the row is bound again.
     */
    private boolean checked;
    private final BottomMenuItem menuItem;

    /**
     * Value holder for one menu entry: title and value are required, icon and subtitle may be
     * null, and equals compares all four fields null-safely.
     */
    public static final class BottomMenuItem {
        private final Integer icon;
        private final String title;
        private final String subtitle;
        private final String value;
        public BottomMenuItem(Integer icon, String title, String subtitle, String value) {
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(value, "");
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.value = value;
        }

        public final Integer getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomMenuItem)) {
                return false;
            }
            BottomMenuItem otherItem = (BottomMenuItem) other;
            if (!Intrinsics.areEqual(this.icon, otherItem.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, otherItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, otherItem.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, otherItem.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four fields with the multiplier 31 and counts a null icon or subtitle
            // as 0, so with both null the result is title.hashCode() * 961 + value.hashCode().
            Integer num = this.icon;
            int i = 0;
            int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + this.title.hashCode();
            String str = this.subtitle;
            if (str != null) {
                i = str.hashCode();
            }
            return (((hashCode * 31) + i) * 31) + this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BottomMenuItem(icon=");
            sb.append(this.icon);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The view must be inflated from the layout of onMessageChannelReady(), because the holder
     * constructor looks up the icon view in it at once.
     */
    @Override
    public RecyclerView.ViewHolder extraCallback(View view, setToolbarItem adapter) {
        return createViewHolder(view, adapter);
    }

    /**
     * The holder must be a MenuItemViewHolder as made by extraCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void extraCallbackWithResult(setToolbarItem adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(adapter, (MenuItemViewHolder) holder, position, payloads);
    }

    public BottomMenuItem getMenuItem() {
        return this.menuItem;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public BottomMenuItemBinder(BottomMenuItem menuItem, boolean checked) {
        super();
        Intrinsics.checkNotNullParameter(menuItem, "");
        this.menuItem = menuItem;
        this.checked = checked;
    }

    /**
     * Title and value must be non-null, and the BottomMenuItem constructor already rejects either
     * one being null.
     */
    public BottomMenuItemBinder(Integer icon, String title, String subtitle, String value, boolean checked) {
        this(new BottomMenuItem(icon, title, subtitle, value), checked);
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(value, "");
    }

    public void bindViewHolder(final setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter, final MenuItemViewHolder holder, final int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(holder, "");
        Integer icon = this.menuItem.getIcon();

        // Holders are recycled, so each branch has to reset what the other changed: a row last
        // bound without an icon left the icon width at 0, and restoring holder.iconWidth undoes
        // that.
        if (icon != null) {
            AppCompatImageView iconView = (AppCompatImageView) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.sendCommand);
            iconView.setImageResource(icon.intValue());
            iconView.getLayoutParams().width = holder.iconWidth;
            iconView.setVisibility(View.VISIBLE);
            iconView.requestLayout();
            final View row = holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setRepeatMode);
            Intrinsics.checkNotNullExpressionValue(row, "");
            // With an icon, the row is handed the medium dimension size in pixels through
            // TouchResponse, while the no-icon branch passes it 0, so the value the row gets
            // follows whether an icon is shown.
            TouchResponse.onNavigationEvent(row, ((LinearLayout) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setRepeatMode)).getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_medium_dimen), 0, 0, 0);
        } else {
            // Besides the TouchResponse call, the icon width is forced to 0 so the icon takes no
            // room in the row.
            TouchResponse.ICustomTabsCallback(holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.sendCommand));
            ((AppCompatImageView) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.sendCommand)).getLayoutParams().width = 0;
            final View row = holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setRepeatMode);
            Intrinsics.checkNotNullExpressionValue(row, "");
            TouchResponse.extraCallbackWithResult(row, 0);
        }

        ((AppCompatTextView) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setShuffleMode)).setText(this.menuItem.getTitle());
        final TextView subtitleView = holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.sendMediaButton);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "");
        TextViewUtils.setTextOrHide(subtitleView, this.menuItem.getSubtitle());
        ((LinearLayout) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setRepeatMode)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click anywhere on the row checks the radio button at once and then reports the
                // click, using the position captured when this bind ran.
                selectItem(holder, adapter, position, view);
            }

        });
        ((AppCompatRadioButton) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setCaptioningEnabled)).setChecked(this.checked);
        ((AppCompatRadioButton) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setCaptioningEnabled)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A direct tap on the radio button only reports the click and leaves the button's
                // checked state to the widget itself.
                clickItem(adapter, position, view);
            }
        });
    }

    /**
     * Unlike clickItem, this sets the radio button to checked before notifying the adapter, but it
     * never updates the binder's checked field, which the next bind reads.
     */
    private static final void selectItem(MenuItemViewHolder holder, setToolbarItem adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        ((AppCompatRadioButton) holder.getRootView().findViewById(loadLayoutDescription.onMessageChannelReady.setCaptioningEnabled)).setChecked(true);
        adapter.ICustomTabsCallback$Default.onNavigationEvent(v, position);
    }

    private static final void clickItem(setToolbarItem adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "");
        adapter.ICustomTabsCallback$Default.onNavigationEvent(v, position);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both are the same object, or when the two menu items compare equal through
        // Intrinsics.areEqual. A non-binder is compared as null.
        if (this != other) {
            if (!Intrinsics.areEqual(this.menuItem, (other instanceof BottomMenuItemBinder ? (BottomMenuItemBinder) other : null) == null ? null : ((BottomMenuItemBinder) other).menuItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The holder is an inner class, so it is created with this binder as its enclosing instance.
     */
    public MenuItemViewHolder createViewHolder(View v, setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> flexibleAdapter) {
        Intrinsics.checkNotNullParameter(v, "");
        Intrinsics.checkNotNullParameter(flexibleAdapter, "");
        return new MenuItemViewHolder(v, flexibleAdapter);
    }

    /**
     * Agrees with equals, which also compares nothing but menuItem.
     */
    @Override
    public int hashCode() {
        return this.menuItem.hashCode();
    }

    @Override
    public int onMessageChannelReady() {
        return pl.ixvenia.prd.R.layout.item_menu_dialog;
    }

    public final class MenuItemViewHolder extends onPostMessageServiceConnected {

        /**
         * Width of the icon view as inflated, stored once per holder so that binding can restore
         * it after an item without an icon set it to 0.
         */
        private final int iconWidth;

        public MenuItemViewHolder(View v, setToolbarItem<?> flexibleAdapter) {
            super(v, flexibleAdapter);
            Intrinsics.checkNotNullParameter(BottomMenuItemBinder.this, "");
            Intrinsics.checkNotNullParameter(v, "");
            Intrinsics.checkNotNullParameter(flexibleAdapter, "");
            // Runs once when the holder is created, before any bind has changed the width.
            this.iconWidth = v.findViewById(loadLayoutDescription.onMessageChannelReady.sendCommand).getLayoutParams().width;
        }

        public View getRootView() {
            return itemView;
        }
    }
}
