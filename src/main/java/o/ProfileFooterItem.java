/*
 * Describes one footer row of a profile list for a RecyclerView adapter. It supplies one layout id
 * as both layout and view type, builds a FooterViewHolder for it, and binds it by showing or
 * hiding the footer text. When visible, the whole row becomes clickable and reports the row's
 * MenuItem to the ProfileActionHandler, and the LOG_OUT type also gets its own icon and label.
 * Equality and hashing cover the type, the visibility flag and the handler, so the matches check
 * can tell changed footers apart.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import app.MenuItem;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.prd.R;

public final class ProfileFooterItem extends ItemAdapterBase {
    private final ProfileActionHandler listener;
    private final MenuItem type;
    private final boolean visible;
    public static final Companion Companion = new Companion(null);
    /**
     * Serves as both layout and view type, so every footer item shares one view type and one
     * holder kind.
     */
    private static final int LAYOUT_ID = R.layout.item_profile_footer;

    public ProfileFooterItem(MenuItem itemType, boolean visible, ProfileActionHandler profileActions) {
        Intrinsics.onMessageChannelReady(itemType, "");
        Intrinsics.onMessageChannelReady(profileActions, "");
        this.type = itemType;
        this.visible = visible;
        this.listener = profileActions;
    }

    @Override
    public int getLayoutRes() {
        return LAYOUT_ID;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ProfileFooterItem otherItem = other instanceof ProfileFooterItem ? (ProfileFooterItem) other : null;
        // Types compare by reference, visibility by value, and handlers through
        // Intrinsics.extraCallbackWithResult, the same three fields that hashCode mixes.
        return this.type == (otherItem != null ? otherItem.type : null) && this.visible == ((ProfileFooterItem) other).visible && Intrinsics.extraCallbackWithResult(this.listener, ((ProfileFooterItem) other).listener);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, giving (type hash * 31 + visible hash) * 31 + listener
        // hash.
        return (((this.type.hashCode() * 31) + Boolean.hashCode(this.visible)) * 31) + this.listener.hashCode();
    }

    public boolean matches(AdapterItem expectedItem) {
        return Intrinsics.extraCallbackWithResult(this, expectedItem);
    }

    // Untyped adapter entry point; forwards to the typed binder.
    @Override
    public void onBindViewHolder(ItemsAdapter item, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast needs a holder that createViewHolder built.
        bindViewHolder(item, (FooterViewHolder) holder, position, payloads);
    }

    public void bindViewHolder(ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter, FooterViewHolder holder, int position, List<Object> payloads) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                View findViewById = itemView.findViewById(ResourceIds.id.profileFooterText);
                // The text view is shown when visible and set to GONE otherwise, so a hidden
                // footer takes no space in the list.
                Intrinsics.onNavigationEvent(findViewById, "");
                ((AppCompatTextView) findViewById).setVisibility(this.visible ? 0 : 8);
                if (this.visible) {
                    // The click listener captures this item, so a click reports the type and
                    // handler of the item that was bound last.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ProfileFooterItem.onFooterClick(ProfileFooterItem.this, view);
                        }
                    });
                    MenuItem itemType = this.type;
                    // Only LOG_OUT changes the icon and label, and other types leave the text view
                    // as it is.
                    if (itemType != null && itemType == MenuItem.LOG_OUT) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(ResourceIds.id.profileFooterText);
                        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_log_out, 0, 0, 0);
                        appCompatTextView.setText(appCompatTextView.getResources().getString(R.string.usprfl_logout));
                    }
                }
            }
        }
    }

    private static final void onFooterClick(ProfileFooterItem footerItem, View view) {
        Intrinsics.onMessageChannelReady(footerItem, "");
        // Passes the row's type to the handler through the Defaults helper, and the remaining
        // arguments are fixed values.
        ProfileActionHandler.Defaults.handleAction(footerItem.listener, footerItem.type, null, 2, null);
    }

    // Untyped adapter entry point; forwards to the typed factory.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter item) {
        return createViewHolder(view, item);
    }

    public FooterViewHolder createViewHolder(View v, ItemsAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter) {
        Intrinsics.onMessageChannelReady(v, "");
        Intrinsics.onMessageChannelReady(adapter, "");
        // The new holder is tied to the adapter that asked for it.
        return new FooterViewHolder(v, adapter);
    }

    public final class FooterViewHolder extends BaseItemViewHolder {

        public FooterViewHolder(View itemView, ItemsAdapter<?> adapter) {
            super(itemView, adapter);
            Intrinsics.onMessageChannelReady(ProfileFooterItem.this, "");
            Intrinsics.onMessageChannelReady(itemView, "");
            Intrinsics.onMessageChannelReady(adapter, "");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
