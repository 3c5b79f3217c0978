/*
 * A list item that shows one string resource as a title. It creates ItemViewHolder instances for
 * the item_profile_title layout, and bind sets the resolved string on a text view found by id.
 * Items are equal and hash alike exactly when their stringResId matches, so two items built from
 * the same resource count as the same item.
 */
package o;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTextAdapter extends CustomTabsSessionToken$1 {
    /**
     * A shared instance holding no state, since Marker has no fields.
     */
    public static final Marker MARKER = new Marker(null);

    private final int stringResId;

    @Override
    public RecyclerView.ViewHolder extraCallback(View view, setToolbarItem adapter) {
        // Delegates with the adapter's raw type to the typed createViewHolder.
        return createViewHolder(view, adapter);
    }

    @Override
    public void extraCallbackWithResult(setToolbarItem adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The holder must be an ItemViewHolder, or the cast throws ClassCastException.
        bind(adapter, (ItemViewHolder) viewHolder, position, payloads);
    }

    public TitleTextAdapter(@StringRes int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public int extraCallbackWithResult() {
        // Both layout overrides return the same layout resource.
        return pl.ixvenia.prd.R.layout.item_profile_title;
    }

    @Override
    public int onMessageChannelReady() {
        return pl.ixvenia.prd.R.layout.item_profile_title;
    }

    public ItemViewHolder createViewHolder(View view,
            setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(adapter, "");
        return new ItemViewHolder(view, adapter);
    }

    public void bind(setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter,
            ItemViewHolder itemViewHolder, int position, List<Object> payloads) {
        String str = null;
        View view;
        TextView titleView;
        // A null holder or item view leaves titleView null, and bind then changes nothing.
        if (itemViewHolder != null && (view = itemViewHolder.itemView) != null) {
            // The found view is cast to AppCompatTextView. A missing id yields null and skips the
            // update, while a view of another type throws ClassCastException.
            titleView = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(loadLayoutDescription.onMessageChannelReady.IMediaSession$Stub$Proxy);
        } else {
            titleView = null;
        }
        if (titleView != null) {
            if (itemViewHolder != null) {
                View view2 = itemViewHolder.itemView;
                if (view2 != null) {
                    Resources resources = view2.getResources();
                    if (resources != null) {
                        str = resources.getString(this.stringResId);
                    }
                }
            }
            // If the resources are null, str stays null and the title text is cleared.
            titleView.setText(str);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal items share stringResId, so they share this hash.
        return this.stringResId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        int i = this.stringResId;
        TitleTextAdapter titleTextAdapter = obj instanceof TitleTextAdapter ?
                (TitleTextAdapter) obj : null;
        // Any object that is not a TitleTextAdapter, including null, is unequal.
        if (titleTextAdapter == null || i != titleTextAdapter.stringResId) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    public static final class Marker {

        private Marker() {}

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class ItemViewHolder extends onPostMessageServiceConnected {

        public ItemViewHolder(View view, setToolbarItem<?> adapter) {
            super(view, adapter);
            // ItemViewHolder is an inner class, so each holder keeps a reference to the item that
            // created it.
            Intrinsics.checkNotNullParameter(TitleTextAdapter.this, "");
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(adapter, "");
        }
    }
}
